/*
 * Holds a lazily created instance with init, login, pay, role reporting, logout and resume/stop
 * hooks. All bodies, including the private init2, are empty, so calls do nothing.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;

public class CanlongUtils {
    private String TAG = "Canlong";
    private static CanlongUtils instance;


    /**
     * Creates the instance on the first call only.
     */
    public static CanlongUtils getInstance() {
        if (instance == null) {
            instance = new CanlongUtils();

        }
        return instance;
    }

    public void init(Activity activity) {

    }

    private void init2(Activity activity) {

    }

    public void login() {

    }

    public void pay(final String orderId, final String payinfo) {

    }

    public void reportRole(final int type, final String gameInfo) {

    }

    public void logout() {

    }

    public void onResume() {

    }

    public void onStop() {

    }

}
