/*
 * Supplies one shared object whose login, payment, role report, exit, lifecycle and
 * permission-result methods all have empty bodies. Callers can invoke them in any order, and
 * nothing happens. getInstance builds the object lazily on first use and returns that same object
 * on every later call.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class SimoUtils {
    private static SimoUtils instance;

    public static SimoUtils getInstance() {
        if (instance == null) {
            instance = new SimoUtils();
        }
        return instance;
    }

    public void init(Activity activity) {

    }

    public void login(Activity activity) {

    }

    public void pay(Context context, String info, String role) {

    }

    public void roleReport(int type, String info, String power) {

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

    public void onNewIntent(Intent intent) {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }
}
