/*
 * Offers one lazily created instance with setup, account, payment, role upload, exit and Activity
 * lifecycle hooks, including onActivityResult. Every body is empty, so forwarding events here
 * changes nothing.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class BoboUtils {
    private static BoboUtils instance;

    /**
     * Returns the stored instance, creating it only when none exists yet.
     */
    public static BoboUtils getInstance() {
        if (instance == null) {
            instance = new BoboUtils();
        }
        return instance;
    }

    public void init(Activity activity) {

    }

    public void login(Activity activity) {

    }


    public void pay(Activity activity, final String payinfo, String price) {

    }

    public void logout(Activity activity) {

    }

    public void uploadRole(String info) {

    }

    public void onDestroy() {

    }

    public void exit(Activity activity) {

    }

    public void onPause(Activity activity) {

    }

    public void onResume(Activity activity) {

    }

    public void onStop(Activity activity) {

    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Takes a Context rather than an Activity, so it can be called before any Activity exists.
     */
    public void preInit(Context context) {

    }
}
