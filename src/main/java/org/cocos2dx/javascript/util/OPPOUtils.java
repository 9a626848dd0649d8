/*
 * Singleton created on first use with init, login, pay, user-info report and exit methods. All of
 * them have empty bodies, so calls return without any effect.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;

public class OPPOUtils {
    private static OPPOUtils instance;

    public static OPPOUtils getInstance() {
        if (instance == null) {
            instance = new OPPOUtils();
        }
        return instance;
    }

    public void init(Activity activity) {

    }

    public void login(Activity activity) {

    }

    public void pay(Activity activity, String info) {

    }

    public void ReportUserGameInfo(String info) {

    }

    public void exit(Activity activity) {

    }
}
