/*
 * Exposes one shared instance, made on first use, with entry points for application setup, showing
 * the privacy notice, Activity setup, login, payment, exit, logout, role upload, and forwarded
 * lifecycle and result callbacks. Every method body is empty, so each call returns at once and
 * none of them depends on an earlier one.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

public class YukuaiUtils {
    private static YukuaiUtils instance = null;

    public static YukuaiUtils getInstance() {
        if (instance == null) {
            instance = new YukuaiUtils();
        }
        return instance;
    }

    public void preInit(Application application) {

    }

    public void showPrivacy() {

    }

    public void init(Activity activity) {

    }

    public void login(Activity activity) {
    }

    public void pay(Activity activity, String orderId, String amount) {
    }

    public void exit(Activity activity) {
    }

    public void logout(Activity activity) {
    }

    public void uploadRole(String roleInfo) {
    }

    public void onPause(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
