/*
 * Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent). No statistics are collected
 * here, so there is nothing to save before the process is killed.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    /**
     * 进程被杀前调用，保存统计数据；本地替身无数据，不做事
     */
    public static void onKillProcess(Context context) {
    }
}
