/*
 * Holds a lazily created instance with initialisation, login, payment, role reporting and account
 * methods; all bodies are empty, so calls have no effect.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;

public class BaoyouUtils {
    private static BaoyouUtils instance;

    /**
     * Reuses the stored instance after the first call.
     */
    public static BaoyouUtils getInstance() {
        if (instance == null) {
            instance = new BaoyouUtils();
        }
        return instance;
    }

    public void init(final Activity activity) {

    }

    public void login() {

    }

    public void pay(String payinfo, String price) {

    }

    public void logout() {

    }

    public void reportRole(int type, final String gameInfo) {

    }

    public void onDestroy() {

    }

    public void switchAccount() {

    }

}
