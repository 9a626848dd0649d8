/*
 * Singleton created on first use with init, login, logout, payment and onDestroy methods. All of
 * them have empty bodies, so calls have no effect.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;

public class ShunwangUtils {
    private static ShunwangUtils instance;

    public static ShunwangUtils getInstance() {
        if (instance == null) {
            instance = new ShunwangUtils();
        }
        return instance;
    }

    public void init(Activity activity) {

    }

    public void login(Activity activity) {

    }

    public void logout() {

    }

    public void pay(Activity activity, String info, String role) {

    }

    public void onDestroy() {

    }
}
