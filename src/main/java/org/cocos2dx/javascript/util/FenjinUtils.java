/*
 * Exposes a lazily created shared instance. preInit takes the Application, while the other entry
 * points and lifecycle hooks take an Activity or nothing. Every body is empty, the private
 * initCallBack included, so no call changes any state.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

public class FenjinUtils {
    private static FenjinUtils instance;

    /**
     * Returns the stored instance, building it when none exists yet.
     */
    public static FenjinUtils getInstance() {
        if (instance == null) {
            instance = new FenjinUtils();
        }
        return instance;
    }

    public void preInit(Application application) {
    }


    public void init(final Activity activity) {
    }

    public void login(final Activity activity) {

    }

    public void logout(final Activity activity) {

    }

    public void pay(final Activity activity, String payinfo, String price) {

    }

    private void initCallBack() {

    }

    public void uploadRole(String info) {

    }

    public void showPrivacy()
    {

    }
    public void onDestroy() {

    }

    public void onPause(Activity activity) {

    }

    public void onResume(Activity activity) {

    }

    public void onStop(Activity activity) {

    }

    /**
     * Receives the request code, result code and Intent without the Activity; the empty body
     * ignores them.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void exit(final Activity activity) {

    }
}
