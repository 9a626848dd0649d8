/*
 * Holds one lazily created instance whose init, login, purchase, exit, push and role-report entry
 * points all have empty bodies, so calling any of them has no effect.
 */
package org.cocos2dx.javascript.util;

import android.content.Context;

import org.cocos2dx.javascript.AppActivity;

public class VIVOUtils {
    private static VIVOUtils instance = null;

    public static VIVOUtils getInstance() {
        if (instance == null) {
            instance = new VIVOUtils();
        }
        return instance;
    }

    public void init(Context context) {
    }

    public void login() {
    }

    public void buy(String productInfo) {
    }

    public void exit(Context context) {
    }

    public void init(AppActivity context) {
    }

    public void initPush(Context context) {
    }

    public void reportRoleInfo(String roleInfo) {
    }
}
