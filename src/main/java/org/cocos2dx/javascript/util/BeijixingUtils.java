/*
 * Supplies a lazily created shared instance with init, login, pay, info upload and destroy
 * methods, each with an empty body and so with no effect.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.content.Context;

public class BeijixingUtils {
    private static BeijixingUtils instance;

    /**
     * Creates the instance the first time only.
     */
    public static BeijixingUtils getInstance() {
        if (instance == null) {
            instance = new BeijixingUtils();
        }
        return instance;
    }

    public void init(Activity activity) {

    }

    public void login(final Context context) {

    }

    public void pay(final Context context, String payinfo, String price) {

    }

    public void uploadInfo(String type, String data) {

    }

    public void onDestroy() {

    }
}
