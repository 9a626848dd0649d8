/*
 * Singleton created on first use that offers login, payment, action reporting and resume/pause
 * hooks. Every method body is empty, so each call returns immediately and changes nothing.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;

public class OfficialUtils {
    private static OfficialUtils instance;

    public static OfficialUtils getInstance() {
        if (instance == null) {
            instance = new OfficialUtils();
        }
        return instance;
    }

    public void wxLogin() {

    }

    public void wxPay(String info) {

    }

    public void reportKSAction(String actionPost) {

    }

    public void reportBDAction(String action) {

    }

    public void onKSOnResume(Activity activity) {

    }

    public void onKSOnPause(Activity activity) {

    }
}
