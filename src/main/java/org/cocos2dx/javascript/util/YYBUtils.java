/*
 * Offers one lazily created shared instance with entry points for setup, ad tracking, two login
 * methods, payment, a timer toggle, profile lookups and forwarding of Activity lifecycle events.
 * Every method body is empty, so each call returns with no effect. Lifecycle hooks such as
 * onCreate, onResume and onActivityResult can be forwarded in any order without changing state.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class YYBUtils {
    private static YYBUtils instance = null;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static YYBUtils getInstance() {
        if (instance == null) {
            instance = new YYBUtils();
        }
        return instance;
    }

    //预初始化，尽量放到Application的onCreate中
    public void preInit(Context context) {
    }

    //正式初始化，尽量放到启动页面
    public void init(Context context) {
    }

    public void initGDT(Context context) {
    }

    public void gdtStartAction(Activity activity) {
    }

    public void logout(Context context) {
    }

    public void loginQQ() {
    }

    public void loginWX() {
    }

    public void toggleTimer(Context context, boolean isStart) {
    }

    public void buy(Context context, String producId, String productName, String extraStr) {
    }

    public void reportGDTAction(String strData) {
    }

    public void getYSDKPersonInfo(int type, String openID, String accessToken, String payToken) {
    }

    public void onCreate(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onRestart(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onNewIntent(Activity activity, Intent intent) {
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
