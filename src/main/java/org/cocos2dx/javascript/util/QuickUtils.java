/*
 * Singleton created on first use that mirrors an activity's lifecycle: create, start, resume,
 * pause, stop, restart, destroy, new intent and activity result. It also has init, login, logout,
 * real-name check, payment, role upload and exit. Every method body is empty, so forwarding calls
 * to it changes nothing.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.content.Intent;

public class QuickUtils {
    private static QuickUtils instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static QuickUtils getInstance() {
        if (instance == null) {
            instance = new QuickUtils();
        }
        return instance;
    }

    public void onCreate(Activity activity) {

    }

    public void init(Activity activity) {

    }

    public void login(Activity activity) {

    }

    public void logout(Activity activity) {

    }

    public void checkRealName(Activity activity) {

    }

    public void pay(Activity activity, String info, String role) {

    }

    public void uploadRoleInfo(Activity activity, boolean isCreate, String role) {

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

    public void onRestart(Activity activity) {

    }

    public void onDestroy(Activity activity) {

    }

    public void onNewIntent(Intent intent) {

    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }
}
