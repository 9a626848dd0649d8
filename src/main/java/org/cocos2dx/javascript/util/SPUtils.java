/*
 * Keeps three boolean flags in a private SharedPreferences file named config. Each flag has a
 * setter overload that takes the new value and a getter overload that takes only a context. Every
 * access reopens the preferences through sp.
 */
package org.cocos2dx.javascript.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地标记，保存在SharedPreferences中，未设置时为false
 */
public class SPUtils {
    private static final String NAME = "config";
    private static final String KEY_PRIVACY_AGREEMENT = "privacy_agreement";
    private static final String KEY_REJECT_IMEI = "reject_imei_permission";
    private static final String KEY_AGREE_POLICY = "agree_policy";
    private static SPUtils instance;

    public static SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils();
        }
        return instance;
    }

    /**
     * getSharedPreferences caches one object per name within a process, so opening it on each
     * access returns that same object.
     */
    private SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * 是否同意隐私协议
     */
    public void isAgreePrivacyAgreement(Context context, boolean isAgree) {
        // apply updates memory at once and writes to disk in the background. A getter called right
        // after sees the new value, but the write can be lost if the process dies first.
        sp(context).edit().putBoolean(KEY_PRIVACY_AGREEMENT, isAgree).apply();
    }

    public boolean isAgreePrivacyAgreement(Context context) {
        return sp(context).getBoolean(KEY_PRIVACY_AGREEMENT, false);
    }

    /**
     * 是否拒绝过读取手机状态权限
     */
    public void isRejectImeiPermission(Context context, boolean isReject) {
        sp(context).edit().putBoolean(KEY_REJECT_IMEI, isReject).apply();
    }

    public boolean isRejectImeiPermission(Context context) {
        return sp(context).getBoolean(KEY_REJECT_IMEI, false);
    }

    /**
     * 是否同意启动页的隐私政策
     */
    public void isAgreePolicy(Context context, boolean isAgree) {
        sp(context).edit().putBoolean(KEY_AGREE_POLICY, isAgree).apply();
    }

    public boolean isAgreePolicy(Context context) {
        return sp(context).getBoolean(KEY_AGREE_POLICY, false);
    }
}
