/*
 * Provides a lazily created shared instance with Application init, auth-code, pay, logout and
 * Activity lifecycle hooks; every body is empty, so none of the calls has an effect.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

public class CoolpadUtils {
    private static CoolpadUtils instance;

    /**
     * Creates the instance the first time it is requested and returns it from then on.
     */
    public static CoolpadUtils getInstance() {
        if (instance == null) {
            instance = new CoolpadUtils();
        }
        return instance;
    }

    public void init(final Application application) {

    }

    public void getAuthCode() {

    }


    public void pay(final Activity activity, final String payinfo, String price, String extra) {
    }

    public void logout() {

    }

    public void onCreate(final Activity activity) {

    }

    public void onActivityResult(int requestCode, int resultCode,Intent data){

    }

    public void onResume() {
    }

    public void onPause() {

    }

    public void onDestroy() {

    }
}
