/*
 * Launch screen that hands itself to BaiduUtils for setup and a splash, then starts
 * LoadingActivity. It finishes right away, so pressing back never returns to it.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.javascript.util.BaiduUtils;

/**
 * 百度、小米渠道的启动页：先交给百度SDK初始化和闪屏，再进入LoadingActivity
 */
public class WelcomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaiduUtils.getInstance().initBDGameSDK(this);
        BaiduUtils.getInstance().showSplash(this);
        startActivity(new Intent(this, LoadingActivity.class));
        finish();
    }
}
