/*
 * Keeps one shared instance, made on the first getInstance call, with entry points for setup,
 * login, payment, exit, logout, role upload and forwarded Activity callbacks. Every body is empty,
 * so calls in any order leave no state behind.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.content.Intent;

public class YouxiyouUtils {
    private static YouxiyouUtils instance = null;

    public static YouxiyouUtils getInstance() {
        if (instance == null) {
            instance = new YouxiyouUtils();
        }
        return instance;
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

    public void uploadRole(Activity activity, String roleInfo) {
    }

    public void onPause(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onDestroy() {
    }

    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    }
}
