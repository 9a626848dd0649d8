/*
 * Checks the AppActivity bridge methods that depend on privacy consent and device identity:
 * accepting or declining the agreement, the IMEI or OAID answer, the device ID, the app info and
 * the four codes. Each test sets the channel and OAID in Constant, then grants permissions through
 * Robolectric shadows or answers the permission library's fragment, and starts an activity. It
 * then calls a static bridge method and idles the main looper, because callbacks reach
 * ShadowAppActivity.CALLS only through queued work.
 */
package org.cocos2dx.javascript;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import com.hjq.permissions.XXPermissions;
import com.tencent.bugly.agent.GameAgent;

import org.cocos2dx.javascript.util.BuglyUtils;
import org.cocos2dx.javascript.util.DeviceUtils;
import org.cocos2dx.javascript.util.SPUtils;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 脚本桥：隐私同意与设备标识（IMEI/OAID、设备号、应用信息、四码）
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeIdentityTest {
    private static final String PHONE = Manifest.permission.READ_PHONE_STATE;
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Preferences helper used both to seed the agreement and to read back what the bridge stored.
     */
    private final SPUtils sp = SPUtils.getInstance();

    @Before
    public void setUp() {
        // No activity is built here, because several tests must set the channel, permissions or
        // OAID before start().
        TestState.reset();
    }

    private static AppActivity start() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 回答权限申请：授予或拒绝手机状态权限 */
    private static void answerPhoneState(AppActivity activity, boolean grant) {
        // Feeds a single-entry READ_PHONE_STATE result to the request fragment. This throws
        // NullPointerException if no request is pending.
        activity.getFragmentManager().findFragmentByTag(XXPermissions.FRAGMENT_TAG).onRequestPermissionsResult(XXPermissions.REQUEST_CODE,
                new String[]{PHONE}, new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        idle();
    }

    @Test
    public void togglePrivacyAgreement_agreeOnStrictChannelStoresItAndStartsBuglyAndLocation() {
        Constant.CHANNEL = "huawei";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.5);
        fix.setLongitude(121.25);
        // A last known GPS location lets agreement fill the location cache without waiting for a
        // new fix.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        start();

        AppActivity.togglePrivacyAgreement(true);
        idle();

        assertTrue(sp.isAgreePrivacyAgreement(app));
        assertTrue(GameAgent.crashReportInit);
        assertEquals("YOUR_BUGLY_APP_ID", GameAgent.appId);
        // 同意后只把位置存进缓存，不回调脚本
        assertEquals("{\"latitude\":31.5,\"longitude\":121.25}", Constant.LOCATION_DATA);
        assertEquals(emptyList(), ShadowAppActivity.CALLS);
    }

    @Test
    public void togglePrivacyAgreement_declineStoresItAndStartsNothing() {
        Constant.CHANNEL = "huawei";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Agreement is stored before start, so creating the activity may already start Bugly. The
        // flags are cleared after start so the later checks reflect only the decline.
        sp.isAgreePrivacyAgreement(app, true);
        start();
        BuglyUtils.isInit = false;
        GameAgent.crashReportInit = false;

        AppActivity.togglePrivacyAgreement(false);
        idle();

        assertFalse(sp.isAgreePrivacyAgreement(app));
        assertFalse(GameAgent.crashReportInit);
        assertEquals("", Constant.LOCATION_DATA);
    }

    @Test
    public void getIMEI_sendsOaidWhenKnown_elseImeiWithDeviceCodeFallback() {
        AppActivity activity = start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHONE);
        // A known OAID is sent as it is. Once cleared, with phone state granted, the answer falls
        // back to DeviceUtils.getDeviceCode.
        Constant.OAID = "oaid-1";
        AppActivity.getIMEI();
        idle();
        Constant.OAID = "";
        AppActivity.getIMEI();
        idle();

        assertEquals(asList("IMEICallBack(oaid-1)", "IMEICallBack(" + DeviceUtils.getDeviceCode(activity) + ")"),
                ShadowAppActivity.CALLS);
    }

    @Test
    public void getIMEI_strictWithoutOaid_asksForPhoneState_aRefusalIsKeptAndNotAskedAgain() {
        Constant.CHANNEL = "huawei";
        AppActivity activity = start();
        // With no permission and no OAID on this channel, the call opens a phone-state request
        // instead of answering.
        AppActivity.getIMEI();
        idle();
        answerPhoneState(activity, true);
        assertEquals(asList("IMEICallBack(" + DeviceUtils.getDeviceCode(activity) + ")"), ShadowAppActivity.CALLS);

        // The second call asks again. Denying it records the refusal in preferences and sends
        // nothing.
        AppActivity.getIMEI();
        idle();
        answerPhoneState(activity, false);
        assertTrue(sp.isRejectImeiPermission(app));

        // Even with the permission now granted, the stored refusal stops any new request and adds
        // no callback, so the count stays at one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHONE);
        AppActivity.getIMEI();
        idle();
        assertNull(activity.getFragmentManager().findFragmentByTag(XXPermissions.FRAGMENT_TAG));
        assertEquals(1, ShadowAppActivity.CALLS.size());
    }

    @Test
    public void getIMEI_strictUsesSupportedOaid_officialSwSendsNothingWithoutOaid() {
        Constant.CHANNEL = "huawei";
        // The secure setting named oaid supplies the OAID that the callback is expected to carry.
        Settings.Secure.putString(app.getContentResolver(), "oaid", "oaid-2");
        start();
        AppActivity.getIMEI();
        idle();
        assertEquals(asList("IMEICallBack(oaid-2)"), ShadowAppActivity.CALLS);

        // On officialSW with no OAID, nothing is sent even though phone state is granted.
        Constant.CHANNEL = "officialSW";
        Constant.OAID = "";
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHONE);
        AppActivity.getIMEI();
        idle();
        assertEquals(1, ShadowAppActivity.CALLS.size());
    }

    @Test
    public void getDeviceIdAndAppInfo_answerAtOnceAndThroughCallbacks() {
        AppActivity activity = start();
        // Both getters return their value and also queue a callback carrying it, in call order.
        String id = AppActivity.getDeviceId_2();
        String info = AppActivity.getAppInfo();
        idle();

        assertEquals(DeviceUtils.getDeviceId(activity), id);
        assertEquals(AppActivity.appInfo.toString(), info);
        assertEquals(asList("onDeviceIdCallBack(" + id + ")", "onAppInfoCallBack(" + info + ")"), ShadowAppActivity.CALLS);
    }

    @Test
    public void getDeviceIdAndAppInfo_beforeConsentOnStrictChannel_fallBackWithoutCallback() throws Exception {
        // Before consent on this channel, the device ID getter returns the text undefined. App
        // info still carries the channel and package, and neither getter sends a callback.
        Constant.CHANNEL = "xiaomi";
        start();
        assertEquals("undefined", AppActivity.getDeviceId_2());
        JSONObject info = new JSONObject(AppActivity.getAppInfo());
        idle();

        assertEquals("xiaomi", info.getString("channel"));
        assertEquals(app.getPackageName(), info.getString("pack"));
        assertEquals(emptyList(), ShadowAppActivity.CALLS);
    }

    @Test
    public void getFourCodesAndPlainGetters_answer() throws Exception {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "aid-3");
        Constant.CHANNEL = "vivo";
        Constant.OAID = "oaid-3";
        start();
        AppActivity.getFourCodes();
        // Returns an empty ID, and the matching callback carries the same empty value.
        assertEquals("", AppActivity.getRomeDeviceId());
        // 回调只经GL线程的队列送出，按脚本调用的先后
        assertEquals(emptyList(), ShadowAppActivity.CALLS);
        idle();

        assertEquals(2, ShadowAppActivity.CALLS.size());
        String four = ShadowAppActivity.CALLS.get(0);
        // Cuts off the callback name and parentheses to compare only the JSON argument. imei is
        // expected empty even though the OAID and Android ID are set.
        assertEquals("{\"imei\":\"\",\"oaid\":\"oaid-3\",\"aid\":\"aid-3\"}", four.substring(four.indexOf('(') + 1, four.length() - 1));
        assertEquals("onRomeDeviceIdCallBack()", ShadowAppActivity.CALLS.get(1));
        assertEquals("vivo", AppActivity.getChannel());
        assertEquals("zh", AppActivity.getLanguage());
        assertEquals(0f, AppActivity.getStatusBarHeight(), 0f);
    }
}
