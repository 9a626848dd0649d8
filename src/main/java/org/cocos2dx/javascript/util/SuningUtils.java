/*
 * Offers one lazily created, shared object for init, login, purchase, role upload and lifecycle
 * callbacks. Each method body is empty, so every call does nothing whatever its arguments, null
 * ones included. The first getInstance call creates the object, and every later call returns it.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public class SuningUtils {
    private static SuningUtils instance;

    public static SuningUtils getInstance() {
        if (instance == null) {
            instance = new SuningUtils();
        }
        return instance;
    }

    public void init(Activity activity) {

    }

    public void onCreate(Bundle savedInstanceState) {

    }

    public void login() {

    }

    public void buy(String function, String info) {

    }

    public void uploadRoleInfo(Activity activity, String action, String info) {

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

    public void onNewIntent(Intent intent) {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void onConfigurationChange(Configuration newConfig) {

    }
}
