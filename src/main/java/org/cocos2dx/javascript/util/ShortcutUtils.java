/*
 * Adds one dynamic launcher shortcut with a fixed ID that opens LoadingActivity, using the app
 * label as its short label.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;

import org.cocos2dx.javascript.LoadingActivity;

import java.util.Collections;

/**
 * 桌面快捷方式
 */
public class ShortcutUtils {
    private static final String SHORTCUT_ID = "channel_shortcut";
    private static ShortcutUtils instance;

    public static ShortcutUtils getInstance() {
        if (instance == null) {
            instance = new ShortcutUtils();
        }
        return instance;
    }

    /**
     * 添加打开游戏启动页的动态快捷方式，已存在时不重复添加（ShortcutManager需Android 7.1）
     */
    public void createChannelShortcut(Activity activity) {
        // ShortcutManager does not exist below API level 25, so older devices return here without
        // adding anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) return;
        ShortcutManager shortcutManager = activity.getSystemService(ShortcutManager.class);
        // Checks existing dynamic shortcuts so a repeat call does nothing; this ID check is the
        // only guard against duplicates.
        for (ShortcutInfo info : shortcutManager.getDynamicShortcuts()) {
            if (SHORTCUT_ID.equals(info.getId())) return;
        }
        // A shortcut intent must have an action, so ACTION_MAIN is set even though setClass
        // already names the target activity.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setClass(activity, LoadingActivity.class);
        CharSequence label = activity.getApplicationInfo().loadLabel(activity.getPackageManager());
        ShortcutInfo shortcut = new ShortcutInfo.Builder(activity, SHORTCUT_ID)
                .setShortLabel(label)
                .setIntent(intent)
                .build();
        shortcutManager.addDynamicShortcuts(Collections.singletonList(shortcut));
    }
}
