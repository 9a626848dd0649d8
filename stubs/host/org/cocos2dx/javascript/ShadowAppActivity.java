/*
 * Stand-in for the game's JavaScript side, which receives AppActivity's native callbacks. Under
 * Robolectric (instrumentedPackages=org.cocos2dx.javascript, shadows= this class) each callback that
 * the Java code sends lands here and is recorded as "name(arg, ...)" for the start class and the tests.
 */
package org.cocos2dx.javascript;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(AppActivity.class)
public class ShadowAppActivity extends ShadowActivity {
    /**
     * Every callback received, oldest first.
     */
    public static final List<String> CALLS = new ArrayList<>();

    private static void record(String name, Object... args) {
        StringBuilder sb = new StringBuilder(name).append('(');
        for (int i = 0; i < args.length; i++) {
            sb.append(i == 0 ? "" : ", ").append(args[i]);
        }
        CALLS.add(sb.append(')').toString());
    }

    @Implementation
    protected static void IMEICallBack(String imei) {
        record("IMEICallBack", imei);
    }

    @Implementation
    protected static void onAppInfoCallBack(String infoStr) {
        record("onAppInfoCallBack", infoStr);
    }

    @Implementation
    protected static void onDeviceIdCallBack(String id) {
        record("onDeviceIdCallBack", id);
    }

    @Implementation
    protected static void onRomeDeviceIdCallBack(String id) {
        record("onRomeDeviceIdCallBack", id);
    }

    @Implementation
    protected static void captureResult(boolean result) {
        record("captureResult", result);
    }

    @Implementation
    protected static void onBackKeyEventCallBack() {
        record("onBackKeyEventCallBack");
    }

    @Implementation
    protected static void onImgSelectResult(String type, String result) {
        record("onImgSelectResult", type, result);
    }

    @Implementation
    protected static void onHeaderSelectResult(String type, String result) {
        record("onHeaderSelectResult", type, result);
    }

    @Implementation
    protected static void onFourCodesCallBack(String data) {
        record("onFourCodesCallBack", data);
    }

    @Implementation
    protected static void onLocationCallBack(String data) {
        record("onLocationCallBack", data);
    }
}
