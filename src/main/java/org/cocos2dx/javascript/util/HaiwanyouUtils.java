/*
 * Keeps one shared HaiwanyouUtils object through getInstance. Its lifecycle, account, role-report
 * and payment methods all have empty bodies, so calls change no state and return at once.
 */
package org.cocos2dx.javascript.util;

import android.content.Context;

public class HaiwanyouUtils {


    private static HaiwanyouUtils instance;

    /**
     * The null check creates the object only on the first call; every later call returns that same
     * object.
     */
    public static HaiwanyouUtils getInstance() {
        if(instance == null) {
            instance = new HaiwanyouUtils();
        }
        return instance;
    }
    public void reportRoleInfo(Context activity, String roleInfo){

    }

    public void preInit(Context context) {

    }

    public void init(Context context) {

    }

    public void login(Context context) {

    }

    public void logout() {

    }

    public void pay(Context context, String orderId, String productName){

    }

    public void onResume() {
    }

    public void onStop() {

    }

    public void exit() {

    }

    public void onReStart() {

    }
}
