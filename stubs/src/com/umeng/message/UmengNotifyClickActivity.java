/*
 * Stand-in for Umeng push's notification-click activity (com.umeng.message.UmengNotifyClickActivity).
 * onCreate hands the launching intent to onMessage, which subclasses override.
 */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onMessage(getIntent());
    }

    /**
     * 点击通知启动时收到的消息
     */
    public void onMessage(Intent intent) {
    }
}
