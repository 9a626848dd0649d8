/*
 * Keeps one shared HTTUtils object, made on the first getInstance call. Every method body is
 * empty, so calls such as init, login or pay return with no effect.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;

public class HTTUtils {

    private static HTTUtils instance;

    public static HTTUtils getInstance() {
        if(instance == null) {
            instance = new HTTUtils();
        }
        return instance;
    }

    public void init (Activity activity) {

    }

    public void login() {

    }

    public void logout() {

    }

    public void pay(String orderId, String productName){

    }

    public void roleReport(String roleId){

    }

    public void onDestroy() {

    }
}
