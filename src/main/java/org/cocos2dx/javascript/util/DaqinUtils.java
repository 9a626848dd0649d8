/*
 * Exposes a lazily created shared instance with account, payment, role and identity reporting, and
 * hooks for most Activity callbacks, including back presses and permission results. All bodies,
 * the private checkAge too, are empty, so calling them has no effect.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class DaqinUtils {
    private static DaqinUtils instance;

    /**
     * Makes the instance on the first call and returns the stored one afterwards.
     */
    public static DaqinUtils getInstance() {
        if (instance == null) {
            instance = new DaqinUtils();
        }
        return instance;
    }

    public void init(Activity activity) {

    }

    public void login(final Activity activity) {

    }

    public void logout() {

    }

    public void pay(Activity activity, String payinfo, String price) {

    }

    public void reportRole(final Activity activity, final int type, final String gameInfo) {

    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {

    }

    public void onPause(Activity activity) {

    }

    public void onStop(Activity activity) {

    }

    public void onDestroy(Activity activity) {

    }

    public void onResume(Activity activity) {

    }

    public void onNewIntent(Activity activity, Intent intent) {

    }

    public void onRestart(Activity activity) {

    }

    public void onBackPressed(Activity activity) {

    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {

    }

    public void exit(Activity activity) {

    }

    public void onStart(Activity activity) {

    }

    public void reportIdentity(String name, String cid) {

    }

    private void checkAge() {

    }

    /**
     * Takes a Context, so unlike most entry points here it needs no Activity.
     */
    public void preInit(Context context) {

    }
}
