/*
 * Stand-in for Umeng's common SDK setup (com.umeng.commonsdk.UMConfigure). There is no Umeng
 * server here; the local PushAgent stand-in needs no configuration, so both calls do nothing.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    /**
     * 预初始化
     */
    public static void preInit(Context context, String appKey, String channel) {
    }

    /**
     * 正式初始化
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
