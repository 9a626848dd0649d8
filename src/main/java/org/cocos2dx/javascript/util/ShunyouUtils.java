/*
 * Gives the app one shared object for login, payment, role reporting, exit and activity lifecycle
 * calls. Every method body is empty, so each call returns without doing anything, whatever its
 * arguments. No method reads state, so none depends on init having run first.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

public class ShunyouUtils {
    /**
     * Set on the first getInstance call and never cleared, so later calls get the same object.
     */
    private static ShunyouUtils instance;

    public static ShunyouUtils getInstance() {
        if (instance == null) {
            instance = new ShunyouUtils();
        }
        return instance;
    }

    public void init(Activity activity) {

    }

    public void login(Context context) {

    }

    public void logout() {

    }

    public void pay(Context context, String info, String power) {

    }

    public void reportRole(Context context, boolean isCreate, String info) {

    }

    public void exit(Context context) {

    }

    public void onStart() {

    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onStop() {

    }

    public void onRestart() {

    }

    public void onDestroy() {

    }

    public void onBackPressed() {

    }

    public void onNewIntent(Intent intent) {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void onConfigurationChanged(Configuration newConfig) {

    }
}
