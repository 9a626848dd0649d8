/*
 * Holds one shared object for init, login, payment, role reporting and activity lifecycle
 * callbacks. It is created on the first getInstance call and reused after that. Every void method
 * has an empty body, so calling it changes nothing and its arguments, null or not, are never read.
 * onBackPressed is the only method that returns a value.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

public class TianjiUtils {
    private static TianjiUtils instance;

    public static TianjiUtils getInstance() {
        if (instance == null) {
            instance = new TianjiUtils();
        }
        return instance;
    }

    public void init(Activity activity) {

    }

    public void onCreate() {

    }

    public void login() {

    }

    public void pay(String orderInfo, String roleInfo) {

    }

    public void reportRole(int type, String roleInfo) {

    }

    public void onStart() {

    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onStop() {

    }

    public void onRestart() {

    }

    public void onDestroy() {

    }

    /**
     * 返回 true 表示返回键已被 SDK 处理；未接入 SDK 时总是 false。
     */
    public boolean onBackPressed() {
        return false;
    }

    public void onNewIntent(Intent intent) {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void onConfigurationChanged(Configuration newConfig) {

    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }
}
