/*
 * Keeps one LenovoUtils object through getInstance. Its preInit, init, login and pay methods have
 * empty bodies, so calls return without effect in any order.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.content.Context;

public class LenovoUtils {


    private static LenovoUtils instance;

    public static LenovoUtils getInstance() {
        if(instance == null) {
            instance = new LenovoUtils();
        }
        return instance;
    }

    public void preInit(Context context) {

    }

    public void init(Activity activity) {

    }

    public void login(Activity activity) {

    }

    public void pay(Activity activity, String payInfo){

    }


}
