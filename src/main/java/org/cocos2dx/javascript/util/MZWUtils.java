/*
 * Singleton created on first use whose init, login, logout, pay and onDestroy methods all have
 * empty bodies, so calls have no effect.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;

public class MZWUtils {
    private static MZWUtils instance;

    public static MZWUtils getInstance() {
        if (instance == null) {
            instance = new MZWUtils();
        }
        return instance;
    }

    public void init(Activity activity) {

    }

    public void login() {

    }

    public void logout() {

    }

    public void pay(String info) {

    }

    public void onDestroy() {

    }
}
