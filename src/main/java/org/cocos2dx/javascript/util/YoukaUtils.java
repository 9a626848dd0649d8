/*
 * Exposes one lazily created shared instance whose init, login and pay methods have empty bodies,
 * so calls to them have no effect.
 */
package org.cocos2dx.javascript.util;

import android.content.Context;

public class YoukaUtils {
    private final String TAG = "YoukaUtils";
    private static YoukaUtils instance = null;

    /**
     * The constructor is public, so new YoukaUtils() gives a separate object beside the shared
     * one.
     */
    public YoukaUtils() {
    }

    public static YoukaUtils getInstance() {
        if (instance == null) {
            instance = new YoukaUtils();
        }
        return instance;
    }

    public void init(Context context) {
    }

    public void login(Context context) {
    }

    public void pay(Context context, String data) {
    }
}
