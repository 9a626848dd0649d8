/*
 * Exposes one lazily created instance with entry points for initialisation, account, payment,
 * reporting and lifecycle events. Every method body is empty, so each call returns at once with no
 * effect and no callback.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.app.Application;

import org.cocos2dx.javascript.WelcomeActivity;

public class BaiduUtils {
    private static BaiduUtils instance;
    private WelcomeActivity activity;
    private static String uid = "";

    /**
     * Creates the instance only when none is stored yet; later calls return the stored object.
     */
    public static BaiduUtils getInstance() {
        if (instance == null) {
            instance = new BaiduUtils();
        }
        return instance;
    }

    public void init(Application application) {

    }

    public void init2(final Activity activity) {

    }

    public void logout() {

    }

    public void login() {

    }

    public void pay(final Activity activity, final String payinfo) {

    }

    public void reportUserData(final String payinfo) {

    }

    public void exit(final Activity activity) {

    }

    public void queryGameUpdateInfo(final Activity activity) {

    }

    public void onPause(final Activity activity) {

    }

    public void onResume(final Activity activity) {

    }

    public void showSplash(WelcomeActivity activity) {

    }

    public void initBDGameSDK(final WelcomeActivity activity) {

    }

}
