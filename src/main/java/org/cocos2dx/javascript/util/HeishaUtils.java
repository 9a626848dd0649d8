/*
 * Keeps one HeishaUtils object through getInstance. Its exit, lifecycle, role-report, login,
 * logout and pay methods have empty bodies, so no call order is needed and each call returns
 * without effect.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.app.Application;

public class HeishaUtils {

    private static HeishaUtils instance;
    private String myUid = "";

    /**
     * The first call sees a null field and builds the object; later calls reuse it.
     */
    public static HeishaUtils getInstance() {
        if(instance == null) {
            instance = new HeishaUtils();
        }
        return instance;
    }

    public void exit() {

    }

    public void onDestroy() {

    }

    public void onStop() {

    }

    public void onResume() {

    }

    public void reportRole(String roleInfo){

    }

    public void init(Application application) {
    }

    public void login(Activity activity) {

    }

    public void logout() {

    }

    public void pay(Activity activity, String orderInfo){

    }
}
