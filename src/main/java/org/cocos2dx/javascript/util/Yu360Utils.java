/*
 * Provides one shared instance with entry points for application and Activity setup, login,
 * payment, role reporting, exit and teardown, plus the full set of Activity lifecycle and result
 * callbacks. Each method body is empty, so forwarding these events has no effect and needs no
 * particular order.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

public class Yu360Utils {
    private static Yu360Utils instance = null;

    /**
     * Builds the one instance lazily on the first call and reuses it afterwards.
     */
    public static Yu360Utils getInstance() {
        if (instance == null) {
            instance = new Yu360Utils();
        }
        return instance;
    }

    public void preInit(Application application) {
    }

    public void init(Activity activity) {
    }

    public void login(Activity activity) {
    }

    public void pay(Activity activity, String orderId, String productName, String amount) {
    }

    public void reportRoleInfo(Context context, String roleId, String roleName) {
    }

    public void exit(Activity activity) {
    }

    public void destroy(Context context) {
    }

    public void onStart(Activity activity) {
    }

    public void onReStart(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onNewIntent(Activity activity, Intent intent) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
