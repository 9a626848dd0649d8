/*
 * Provides one shared instance with entry points for setup, user consent, push, login, payment,
 * exit, real-name checks and role reporting. Every one of these methods has an empty body, so each
 * call returns without effect and the order of calls does not matter.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.content.Context;

public class XiaomiUtils {
    private static XiaomiUtils instance = null;
    private final String TAG = "XiaomiUtils";

    public static XiaomiUtils getInstance() {
        if (instance == null) {
            instance = new XiaomiUtils();
        }
        return instance;
    }

    public void init(Context context) {
    }

    public void onUserAgreed(Activity context) {
    }

    public void onUserAgreed(Activity context, boolean applicationAlreadyAttached) {
    }

    public void initPush(Context context) {
    }

    public void login(Activity context) {
    }

    public void pay(Activity context, String orderId) {
    }

    public void exit(Activity context) {
    }

    public void realName(String data, String cb) {
    }

    public void reportRole(Activity context, String roleInfo) {
    }
}
