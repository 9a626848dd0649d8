/*
 * Singleton created on first use that takes forwarded activity lifecycle calls. Only init stores
 * anything; every other method returns at once.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Cocos 模板里把生命周期转发给各服务 SDK 的类。本包没有接入任何服务 SDK，
 * 所以只保存 context，各个回调都是空实现。
 */
public class SDKWrapper {
    private static SDKWrapper instance;
    /**
     * Set by init and never read in this class. If an activity is passed in, the static instance
     * keeps a reference to it.
     */
    private Context mainActive;

    public static SDKWrapper getInstance() {
        if (instance == null) {
            instance = new SDKWrapper();
        }
        return instance;
    }

    public void init(Context context) {
        this.mainActive = context;
    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onDestroy() {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void onNewIntent(Intent intent) {

    }

    public void onRestart() {

    }

    public void onStop() {

    }

    public void onBackPressed() {

    }

    public void onConfigurationChanged(Configuration newConfig) {

    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    public void onSaveInstanceState(Bundle outState) {

    }

    public void onStart() {

    }
}
