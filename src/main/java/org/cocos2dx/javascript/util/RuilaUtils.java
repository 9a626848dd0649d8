/*
 * Singleton created on first use with init, login, logout, payment, role upload, exit, lifecycle
 * and activity-result methods. Each method body is empty, so every call returns with no effect.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.content.Intent;

public class RuilaUtils {
    private static RuilaUtils instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static RuilaUtils getInstance() {
        if (instance == null) {
            instance = new RuilaUtils();
        }
        return instance;
    }

    public void init(Activity activity) {

    }

    public void login(Activity activity) {

    }

    public void logout(Activity activity) {

    }

    public void pay(Activity activity, String info, String role) {

    }

    public void uploadRole(String info) {

    }

    public void exit(Activity activity) {

    }

    public void onResume(Activity activity) {

    }

    public void onPause(Activity activity) {

    }

    public void onStop(Activity activity) {

    }

    public void onDestroy() {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
