/*
 * Keeps one shared instance, created on first use, with entry points for setup, login, payment,
 * logout, pause and resume, and role reporting. All of these bodies are empty, so the call order
 * given in their comments is not enforced and every call returns without effect.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.app.Application;

public class YiniuUtils {
    private static final String TAG = "YiNiuSDK";
    private static YiniuUtils instacne = null;

    public static YiniuUtils getInstance() {
        if (instacne == null) {
            instacne = new YiniuUtils();
        }
        return instacne;
    }

    /**
     * 预初始化，请放到Application的onCreate方法中
     */
    public void preInit(Application application) {
    }

    /**
     * 初始化，尽量放到App前面试显示的页面中
     */
    public void init(Activity activity) {
    }

    /**
     * 登录，先去初始化以后再调用
     */
    public void login(Activity activity) {
    }

    /**
     * 支付
     *
     * @param activity
     */
    public void pay(Activity activity, String data, String cb) {
    }

    public void logout(Activity activity) {
    }


    public void onPause(Activity activity) {
    }


    public void onResume(Activity activity) {
    }

    // 当玩家创建游戏时或玩家首次进入游戏时来调用
    public void reportRole(String data, String role) {
    }
}
