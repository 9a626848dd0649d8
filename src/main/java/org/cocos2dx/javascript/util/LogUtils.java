/*
 * Thin wrappers around android.util.Log, plus a shared back-key debounce. init clears the last
 * accepted time, and canGoBack only lets through a press that comes 500 ms or more after the last
 * accepted one.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.os.SystemClock;
import android.util.Log;

/**
 * 日志与返回键节流
 */
public class LogUtils {
    private static final String TAG = "LogUtils";
    /**
     * 两次返回键之间的最短间隔，毫秒
     */
    private static final long BACK_INTERVAL = 500;
    private static long lastBackTime;

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    /**
     * 游戏页面创建时调用，清除上一个页面的返回键记录
     */
    public static void init(Activity activity) {
        lastBackTime = 0;
    }

    /**
     * onBackPressed和GL视图的按键监听都会收到同一次返回键，间隔内只放行第一次
     */
    public static boolean canGoBack(Activity activity) {
        long now = SystemClock.uptimeMillis();
        // For example, a press accepted at 1000 followed by one at 1300 gives 300, which is
        // refused and leaves the stored time unchanged; a press at 1600 then passes.
        if (lastBackTime != 0 && now - lastBackTime < BACK_INTERVAL) {
            return false;
        }
        lastBackTime = now;
        return true;
    }
}
