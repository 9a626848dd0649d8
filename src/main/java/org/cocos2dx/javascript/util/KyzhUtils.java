/*
 * Keeps one KyzhUtils object through getInstance. Its login, token, logout, exit, role-report and
 * payment methods all have empty bodies, so each call returns without effect.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.app.Application;

public class KyzhUtils {

    private static KyzhUtils instance;
    private final String TAG = "KyzhUtils";

    public static KyzhUtils getInstance() {
        if(instance == null) {
            instance = new KyzhUtils();
        }
        return instance;
    }


    public void logout(Activity activity) {

    }

    public void exit() {

    }

    public void reportRole(String roleInfo){

    }

    public void pay(Activity activity, String orderInfo, String productName) {

    }

    /**
     * There are two init overloads, one taking an Activity and one an Application. Both are empty,
     * so neither has to run before login.
     */
    public void init(Activity activity) {

    }

    public void init(Application application) {
    }

    public void getToken() {

    }

    public void login() {

    }
}
