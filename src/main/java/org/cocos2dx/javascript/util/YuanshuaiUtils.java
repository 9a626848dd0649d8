/*
 * Keeps one lazily created instance with entry points for setup, login, payment, logout, role
 * upload and Activity teardown. All bodies are empty, so the steps named in their comments can be
 * called in any order with no effect.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;

public class YuanshuaiUtils {
    private static YuanshuaiUtils instance = null;

    public static YuanshuaiUtils getInstance() {
        if (instance == null) {
            instance = new YuanshuaiUtils();
        }
        return instance;
    }

    /**
     * 初始化
     *
     * @param activity
     */
    public void init(Activity activity) {
    }

    /**
     * 登录
     */
    public void login() {
    }

    /**
     * 支付
     *
     * @param orderId
     * @param amount
     */
    public void pay(String orderId, String amount) {
    }

    /**
     * 注销
     */
    public void logout() {
    }

    /**
     * 角色上传
     *
     * @param roleInfo
     */
    public void roleReport(String roleInfo) {
    }

    /**
     * 活动销毁
     */
    public void onDestroy() {
    }
}
