/*
 * Provides a lazily created shared instance whose init, login, pay and reportInfo methods have
 * empty bodies, so calling them does nothing.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.app.Application;

public class BanmaUtils {
    private static BanmaUtils instance;

    /**
     * Builds the instance on the first call only.
     */
    public static BanmaUtils getInstance() {
        if (instance == null) {
            instance = new BanmaUtils();
        }
        return instance;
    }

    public void init(final Application application) {

    }


    public void login(final Activity activity) {

    }

    public void pay(final Activity activity, String payInfo, String price) {

    }


    public void reportInfo(final Activity activity, final String gameInfo, final String orderInfo) {

    }


}
