/*
 * Singleton created on first use with login, payment, role and exit methods that have empty
 * bodies, plus a device ID getter.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;

public class RomeUtils {
    private static RomeUtils instance;
    /**
     * 渠道设备号，未接入 SDK 时一直是 ""。
     */
    public static String deviceId = "";

    public static RomeUtils getInstance() {
        if (instance == null) {
            instance = new RomeUtils();
        }
        return instance;
    }

    public void initRequest(Activity activity) {

    }

    /**
     * Returns the static field, so it reflects any value assigned to RomeUtils.deviceId; nothing
     * in this class assigns it.
     */
    public String getDeviceId() {
        return deviceId;
    }

    public void wxLogin() {

    }

    public void login(Activity activity, String uid, String ticket) {

    }

    public void logout() {

    }

    public void wxPay(String info) {

    }

    public void pay(Activity activity, String info) {

    }

    public void commitRoleInfo(String info) {

    }

    public void exit(Activity activity) {

    }
}
