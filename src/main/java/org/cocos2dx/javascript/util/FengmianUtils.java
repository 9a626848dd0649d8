/*
 * Provides a lazily created shared instance with setup, account, payment, role reporting, exit and
 * resume/stop/restart hooks; every body is empty, so calls have no effect.
 */
package org.cocos2dx.javascript.util;

import android.content.Context;

public class FengmianUtils {
    private static FengmianUtils instance;

    /**
     * Creates the instance on the first request only.
     */
    public static FengmianUtils getInstance() {
        if (instance == null) {
            instance = new FengmianUtils();
        }
        return instance;
    }

    //初始化
    public void init(Context context) {
    }

    public void preInit(Context context) {

    }

    public void login(Context activity) {

    }

    public void pay(Context context, String payinfo, String price) {

    }


    public void reportRoleInfo(Context context, String roleInfo) {

    }

    public void logout() {

    }

    public void exit() {

    }

    public void onResume() {

    }

    public void onStop() {

    }

    public void onReStart() {

    }

}
