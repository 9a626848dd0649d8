/*
 * Stand-in for the device's OAID service (MSA SDK). The device's OAID is read from the plain
 * device setting Settings.Secure "oaid" (tests set it with Settings.Secure.putString); empty or
 * absent means the device does not support OAID. The answer is given synchronously.
 */
package com.bun.miitmdid.core;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

public class MdidSdkHelper {
    /**
     * 保存OAID的系统设置名
     */
    public static final String SETTING_OAID = "oaid";

    /**
     * 查询设备的OAID，结果同步回调给listener
     */
    public static void init(Context context, IIdentifierListener listener) {
        final String oaid = Settings.Secure.getString(context.getContentResolver(), SETTING_OAID);
        boolean isSupport = !TextUtils.isEmpty(oaid);
        listener.onSupport(isSupport, isSupport ? new IdSupplier() {
            @Override
            public String getOAID() {
                return oaid;
            }
        } : null);
    }
}
