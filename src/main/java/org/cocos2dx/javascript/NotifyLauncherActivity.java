/*
 * Entry screen opened by tapping a push notification. When it is the task root, it records the app
 * start and shows an empty layout. It then forwards to WelcomeActivity for two channels and to
 * LoadingActivity for all others, and finishes itself. onMessage only logs the extras and the
 * "body" string of a delivered message.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;

import com.hongchengao.yc9918.a92hwan.R;
import com.umeng.message.UmengNotifyClickActivity;

import org.cocos2dx.javascript.util.LogUtils;
import org.cocos2dx.javascript.util.PackageUtil;
import org.cocos2dx.javascript.util.YMUtils;

public class NotifyLauncherActivity extends UmengNotifyClickActivity {

    private static final String TAG = "NotifyLauncherActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the app's task is already running, finishing here returns the user to it without
        // restarting the startup flow.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        YMUtils.getInstance().onAppStart(this);

        setContentView(R.layout.activity_empty);
        if (PackageUtil.isBaidu() || PackageUtil.isXiaomi()) {
            LogUtils.e(TAG, "点击通知栏启动 跳转 WelcomeActivity");
            startActivity(new Intent(NotifyLauncherActivity.this, WelcomeActivity.class));
        } else {
            LogUtils.e(TAG, "点击通知栏启动 跳转 LoadingActivity");
            startActivity(new Intent(NotifyLauncherActivity.this, LoadingActivity.class));
        }
        finish();
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        Bundle extra = intent.getExtras();
        if (null != extra) {
            LogUtils.e(TAG, "bundle: " + extra);
        }
        String body = intent.getStringExtra("body");
        LogUtils.e(TAG, "body: " + body);
    }
}
