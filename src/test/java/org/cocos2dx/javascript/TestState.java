package org.cocos2dx.javascript;

import java.lang.reflect.Field;

import org.cocos2dx.javascript.util.BuglyUtils;
import org.cocos2dx.javascript.util.LogUtils;
import org.cocos2dx.javascript.util.YMUtils;

import com.tencent.bugly.agent.GameAgent;
import com.umeng.message.PushAgent;

/**
 * Robolectric keeps one class loader for the whole run, so the static state that the program keeps
 * (channel, OAID, singletons) is put back here before each test.
 */
public final class TestState {

    private TestState() {
    }

    public static void reset() {
        Constant.CHANNEL = "official";
        Constant.OAID = "";
        Constant.LOCATION_DATA = "";
        Constant.UPDATE_URL = "http://updates.example:80";
        AppActivity.appInfo = null;
        AppActivity.loginType = -1;
        ShadowAppActivity.CALLS.clear();
        BuglyUtils.isInit = false;
        GameAgent.appId = null;
        GameAgent.crashReportInit = false;
        LogUtils.init(null);
        clearInstance(YMUtils.class);
        clearInstance(PushAgent.class);
    }

    private static void clearInstance(Class<?> type) {
        try {
            Field field = type.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
