/*
 * Singleton created on first use that offers login, logout, payment, role report, exit and
 * lifecycle methods. Every method body is empty, so calls return without doing anything.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;

public class BenleiUtils {
    private static BenleiUtils instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static BenleiUtils getInstance() {
        if (instance == null) {
            instance = new BenleiUtils();
        }
        return instance;
    }

    public void init(Activity activity) {

    }

    public void login(Activity activity) {

    }

    public void logout(Activity activity) {

    }

    public void pay(Activity activity, String info) {

    }

    public void reportRole(Activity activity, String info) {

    }

    public void exit(Activity activity) {

    }

    public void onStart(Activity activity) {

    }

    public void onResume(Activity activity) {

    }

    public void onPause(Activity activity) {

    }

    public void onStop(Activity activity) {

    }

    public void onDestroy(Activity activity) {

    }
}
