/*
 * Drives AppActivity's static script-bridge methods under Robolectric and checks two things: what
 * each method sends back to script, recorded as strings in ShadowAppActivity.CALLS, and the
 * platform effects it leaves, such as clipboard text, toasts, logs, push aliases and shortcuts.
 * Each test calls a bridge method, then drains the main looper with idle so posted work runs.
 * Permission and picker requests are answered by looking up the fragment the library added and
 * feeding it a result directly. Input files are written into the app cache directory.
 */
package org.cocos2dx.javascript;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import com.hjq.permissions.XXPermissions;
import com.hongchengao.yc9918.a92hwan.R;
import com.luck.picture.lib.PictureSelector;
import com.umeng.message.PushAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;
import java.util.List;

import org.cocos2dx.javascript.util.GlideEngine;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * 脚本桥：存图、剪贴板、选图、定位、推送别名、提示与返回键、第三方登录、生命周期、渠道SDK调用
 */
@RunWith(RobolectricTestRunner.class)
public class BridgeFeaturesTest {
    /**
     * Both storage permissions; deny's result array has exactly two entries to match them.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * A fresh activity is built in setUp. deny and pick look up request fragments on this
     * activity's fragment manager.
     */
    private AppActivity activity;

    @Before
    public void setUp() {
        // Runs before the activity is built. The assertions that compare the whole of
        // ShadowAppActivity.CALLS expect it to hold only what the test itself caused.
        TestState.reset();
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static void idle() {
        // Runs every task on the main looper that is due now. Delayed tasks stay queued until the
        // clock is advanced.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void grant(String... permissions) {
        // Grants on the shadow application, so a later permission check passes without a request
        // being opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    private void deny(String... permissions) {
        // Answers the pending request with PERMISSION_DENIED for two entries. If no request
        // fragment is present, findFragmentByTag returns null and this line throws
        // NullPointerException.
        activity.getFragmentManager().findFragmentByTag(XXPermissions.FRAGMENT_TAG).onRequestPermissionsResult(XXPermissions.REQUEST_CODE,
                permissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
    }

    private File png() throws Exception {
        // Uses the same file name on every call, so a second call overwrites the first image.
        File file = new File(app.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a 4 by 4 ARGB bitmap as a PNG at quality 100. These bytes are what base64
            // later encodes for the expected callback.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** 回答图片选择器：选中file，file为null时取消 */
    private void pick(File file) {
        // A null file answers with RESULT_CANCELED and no Intent. Otherwise it answers RESULT_OK
        // with the file's Uri as the data.
        activity.getFragmentManager().findFragmentByTag(PictureSelector.TAG).onActivityResult(PictureSelector.REQUEST_CODE,
                file == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, file == null ? null : new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    private static String base64(File file) throws Exception {
        // Encodes the raw file bytes, so the tests expect the bridge to send the picked file's
        // bytes unchanged.
        return Base64.getEncoder().encodeToString(Files.readAllBytes(file.toPath()));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void capture_savesAnImageWithStoragePermission() throws Exception {
        // Storage is granted beforehand, so capture proceeds without a request and the only
        // callback is the success one.
        grant(STORAGE);
        AppActivity.capture(png().getPath());
        idle();
        assertEquals(asList("captureResult(true)"), ShadowAppActivity.CALLS);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void capture_notAnImageOrRefusedFails_noPathSendsNothing() throws Exception {
        // A null or empty path is dropped before any permission request: no request fragment
        // appears and nothing is sent.
        AppActivity.capture(null);
        AppActivity.capture("");
        idle();
        assertNull(activity.getFragmentManager().findFragmentByTag(XXPermissions.FRAGMENT_TAG));
        assertEquals(emptyList(), ShadowAppActivity.CALLS);

        // Storage is not granted yet, so this call opens a request. deny then refuses it, which
        // gives the first captureResult(false).
        AppActivity.capture(png().getPath());
        idle();
        deny(STORAGE);
        File text = new File(app.getCacheDir(), "note.txt");
        Files.writeString(text.toPath(), "not an image");
        grant(STORAGE);
        // With permission granted, a text file fails as an image and gives the second
        // captureResult(false).
        AppActivity.capture(text.getPath());
        idle();
        assertEquals(asList("captureResult(false)", "captureResult(false)"), ShadowAppActivity.CALLS);
    }

    @Test
    public void copyStr_putsTextOnClipboard() {
        // copyStr reports success through its return value; no script callback is involved.
        assertTrue(AppActivity.copyStr("邀请码 A1B2"));
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("邀请码 A1B2", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void openImgSelector_sendsPickedImageAsBase64() throws Exception {
        File image = png();
        grant(STORAGE);
        // Storage is already granted, so the picker fragment is added directly and pick can answer
        // it after idle.
        AppActivity.openImgSelector();
        idle();
        pick(image);
        assertEquals(asList("onImgSelectResult(success, " + base64(image) + ")"), ShadowAppActivity.CALLS);
    }

    @Test
    public void openImgSelector_cancelSendsCancel() {
        grant(STORAGE);
        AppActivity.openImgSelector();
        idle();
        pick(null);
        // A cancelled pick sends the status cancel with an empty second argument.
        assertEquals(asList("onImgSelectResult(cancel, )"), ShadowAppActivity.CALLS);
    }

    @Test
    public void openImgSelector_refusalShowsToastOnly() {
        AppActivity.openImgSelector();
        idle();
        // Storage was never granted, so the call opened a request. Refusing it shows the toast,
        // never adds the picker fragment and sends no callback.
        deny(STORAGE);
        assertEquals("缺少存储权限", ShadowToast.getTextOfLatestToast());
        assertNull(activity.getFragmentManager().findFragmentByTag(PictureSelector.TAG));
        assertEquals(emptyList(), ShadowAppActivity.CALLS);
    }

    @Test
    public void openHeaderSelector_sendsPickedImageAsBase64() throws Exception {
        File image = png();
        // No storage permission is granted in this test, yet the picker still opens and answers.
        // The header path is therefore expected to work without that permission.
        AppActivity.openHeaderSelector();
        idle();
        pick(image);
        assertEquals(asList("onHeaderSelectResult(success, " + base64(image) + ")"), ShadowAppActivity.CALLS);
    }

    /** 选择器的图片引擎：原图、200x200缩略图、90x90圆角封面；不是图片时留着占位图 */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imageEngine_loadsPictureThumbnailAndCover_placeholderWhenNotAnImage() throws Exception {
        File image = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // The source is 300 by 150, so the full load must keep that size, while the grid and
            // folder loads are expected to produce squares.
            Bitmap.createBitmap(300, 150, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GlideEngine engine = GlideEngine.createGlideEngine();
        ImageView full = new ImageView(app);
        ImageView grid = new ImageView(app);
        ImageView folder = new ImageView(app);
        engine.loadImage(app, image.getPath(), full);
        engine.loadGridImage(app, image.getPath(), grid);
        engine.loadFolderImage(app, image.getPath(), folder);
        assertEquals(asList(300, 150), size(((BitmapDrawable) full.getDrawable()).getBitmap()));
        assertEquals(asList(200, 200), size(((BitmapDrawable) grid.getDrawable()).getBitmap()));
        RoundedBitmapDrawable cover = (RoundedBitmapDrawable) folder.getDrawable();
        assertEquals(8f, cover.getCornerRadius(), 0f);
        assertEquals(asList(90, 90), size(cover.getBitmap()));

        File text = new File(app.getCacheDir(), "note.txt");
        Files.writeString(text.toPath(), "not an image");
        // The same grid and folder views are reused, so the placeholder must replace the bitmaps
        // loaded above.
        engine.loadGridImage(app, text.getPath(), grid);
        engine.loadFolderImage(app, text.getPath(), folder);
        // Compared through ConstantState because each getDrawable call returns a new Drawable
        // object backed by the same resource state.
        Drawable.ConstantState placeholder = app.getDrawable(R.drawable.picture_image_placeholder).getConstantState();
        assertEquals(placeholder, grid.getDrawable().getConstantState());
        assertEquals(placeholder, folder.getDrawable().getConstantState());
    }

    private static List<Integer> size(Bitmap bitmap) {
        return asList(bitmap.getWidth(), bitmap.getHeight());
    }

    @Test
    public void getLocation_sendsPlatformFix_cachedFixFirst() {
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.25);
        fix.setLongitude(120.5);
        // No location is cached yet, so nothing is sent until the simulated fix arrives.
        AppActivity.getLocation();
        idle();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        idle();
        String sent = "onLocationCallBack({\"latitude\":30.25,\"longitude\":120.5})";
        assertEquals(asList(sent), ShadowAppActivity.CALLS);

        // Seeding the cache makes the next call answer twice. It sends the cached JSON first, then
        // the platform's fix, which is still the one simulated above.
        Constant.LOCATION_DATA = "{\"latitude\":1.0,\"longitude\":2.0}";
        AppActivity.getLocation();
        idle();
        assertEquals(asList(sent, "onLocationCallBack({\"latitude\":1.0,\"longitude\":2.0})", sent), ShadowAppActivity.CALLS);
    }

    @Test
    public void setAlias_beforeRegistrationIsAppliedOnIt_afterAtOnce_deleteAliasRemoves() {
        PushAgent push = PushAgent.getInstance(app);
        // Before the privacy agreement is accepted, the alias is not applied. It is held and
        // applied once togglePrivacyAgreement(true) runs.
        AppActivity.setAlias("u1", "uid");
        idle();
        assertNull(push.getAlias("uid"));

        AppActivity.togglePrivacyAgreement(true);
        idle();
        assertEquals("u1", push.getAlias("uid"));

        // After agreement, a new alias replaces the old one at once, and deleteAlias clears it
        // again.
        AppActivity.setAlias("u2", "uid");
        idle();
        assertEquals("u2", push.getAlias("uid"));
        AppActivity.deleteAlias("u2", "uid");
        idle();
        assertNull(push.getAlias("uid"));
    }

    @Test
    public void toastAndLog_reachThePlatform() {
        AppActivity.toast("金币不足");
        AppActivity.log("script", "hello");
        idle();
        assertEquals("金币不足", ShadowToast.getTextOfLatestToast());
        assertEquals("hello", ShadowLog.getLogsForTag("script").get(0).msg);
    }

    @Test
    public void backKey_tellsScriptOncePerPress() {
        // A down and an up event for one press give a single callback.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertEquals(asList("onBackKeyEventCallBack()"), ShadowAppActivity.CALLS);

        // Advances the main clock by one second before the next press. onBackPressed and
        // onKeyEvent for that press together add only one more callback, bringing the total to
        // two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.onBackPressed();
        activity.onKeyEvent(KeyEvent.KEYCODE_BACK);
        idle();
        assertEquals(2, ShadowAppActivity.CALLS.size());
    }

    @Test
    public void openThirdLogin_recordsOnlyWechatAndQQ() {
        AppActivity.openThirdLogin(10);
        idle();
        assertEquals(10, AppActivity.loginType);
        AppActivity.openThirdLogin(11);
        AppActivity.openThirdLogin(12);
        // 11 is stored, while 12 and 9999 leave loginType at 11. None of these calls starts an
        // activity or sends a callback.
        AppActivity.openThirdLogin(9999);
        idle();
        assertEquals(11, AppActivity.loginType);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(emptyList(), ShadowAppActivity.CALLS);
    }

    @Test
    public void lifecycle_runsThroughEveryHelper_andCreatesOneChannelShortcut() {
        // Builds a second activity on top of the one from setUp, and recreate builds a third. The
        // shortcut list is still expected to hold exactly one entry.
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity second = controller.get();
        second.onActivityResult(1, Activity.RESULT_OK, new Intent());
        second.onRequestPermissionsResult(2, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        controller.newIntent(new Intent(Intent.ACTION_VIEW));
        Configuration config = new Configuration(second.getResources().getConfiguration());
        // Flips the current orientation, so the configuration passed in always differs from the
        // existing one.
        config.orientation = config.orientation == Configuration.ORIENTATION_PORTRAIT
                ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
        controller.configurationChange(config);
        controller.saveInstanceState(new Bundle()).pause().stop().restart().start().resume();
        controller.recreate().pause().stop().destroy();

        List<ShortcutInfo> shortcuts = app.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        assertEquals(1, shortcuts.size());
        assertEquals("channel_shortcut", shortcuts.get(0).getId());
        assertEquals(LoadingActivity.class.getName(), shortcuts.get(0).getIntent().getComponent().getClassName());
    }

    @Test
    public void channelSdkCalls_runThrough() {
        // A sample order JSON reused for every payment and report call below.
        String s = "{\"orderId\":\"o1\",\"price\":6}";
        AppActivity.exit();
        AppActivity.thirdLogout();
        // huaweiPay receives three inputs: JSON without the order fields, the full sample, and
        // text that is not JSON. An exception from any call in this test fails it.
        AppActivity.huaweiPay("{\"thirdPartyId\":\"t1\"}");
        AppActivity.huaweiPay(s);
        AppActivity.huaweiPay("not json");
        // defaultPay and defaultReportRole are each called with two different first arguments, 108
        // and 1.
        AppActivity.defaultPay(108, s, "100");
        AppActivity.defaultPay(1, s, "100");
        AppActivity.defaultReportRole(108, "login", s);
        AppActivity.defaultReportRole(1, "login", s);
        AppActivity.wxPay(s);
        AppActivity.mdsBuy("1", "60钻石", s);
        AppActivity.reportGDTAction(s);
        AppActivity.toggleAntiAddictGameTimer(true);
        AppActivity.toggleAntiAddictGameTimer(false);
        AppActivity.updateClient();
        AppActivity.baiduPay(s);
        AppActivity.baiduReportRoleInfo(s);
        AppActivity.oppoPay(s);
        AppActivity.oppoReportRoleInfo(s);
        AppActivity.youxiyouPay("c", s);
        AppActivity.youxiyouReportRole(s);
        AppActivity.romePay(s);
        AppActivity.romeReportRole(s);
        AppActivity.suningPay("f", s);
        AppActivity.suningReportRoleInfo("a", s);
        AppActivity.vivoBuy(s);
        AppActivity.vivoReportRoleInfo(s);
        AppActivity.shunyouPay(s, "1");
        AppActivity.shunyouReportRole(true, s);
        AppActivity.heishaPay(s);
        AppActivity.heishaReportRole(s);
        AppActivity.haiwanyouPay(s, s);
        AppActivity.haiwanyouReportRole(s);
        AppActivity.yukuaiPay(s, "s");
        AppActivity.yukuaiReportRole(s);
        AppActivity.fenjinPay(s, "s");
        AppActivity.fenjinReportRole(s);
        AppActivity.httPay(s, s);
        AppActivity.httReportRole(s);
        AppActivity.shunwangPay(s, s);
        AppActivity.boboPay(s, s);
        AppActivity.boboReportRole(s);
        AppActivity.simoPay(s, s);
        AppActivity.simoReportRole(1, s, "1");
        AppActivity.benleiPay(s);
        AppActivity.benleiReportRole(s);
        AppActivity.kyzhPay(s, s);
        AppActivity.kyzhReportRole(s);
        AppActivity.baoyouPay(s, s);
        AppActivity.baoyouReportRole(1, s);
        AppActivity.canlongPay(s, s);
        AppActivity.canlongReportRole(1, s);
        AppActivity.daqinPay(s, s);
        AppActivity.daqinReportRole(1, "n");
        AppActivity.yiniuPay(s, s);
        AppActivity.yiniuReportRole(s, "1");
        AppActivity.yu360Pay(s, s, "1");
        AppActivity.yu360ReportRole("a", s);
        AppActivity.lexinPay(s, s);
        AppActivity.lexinReportRole(1, s);
        AppActivity.mzwPay(s);
        AppActivity.quickPay(s, s);
        AppActivity.quickReportRole(true, s);
        AppActivity.ccPay(s, s);
        AppActivity.ccReportRole(1, s);
        AppActivity.xiaomiPay(s);
        AppActivity.xiaomiReportRole(s);
        AppActivity.lenovoPay(s);
        AppActivity.yuanshuaiPay(s, s);
        AppActivity.yuanshuaiReportRole(s);
        AppActivity.coolpadPay(s, s, s);
        AppActivity.ruilaPay(s, s);
        AppActivity.ruilaReportRole(s);
        AppActivity.beijixingPay(s, s);
        AppActivity.beijixingReportRole(s, s);
        AppActivity.tianjiPay(s, s);
        AppActivity.tianjiReportRole(1, s);
        idle();
        // This is the only check: none of these channel calls posts a script callback.
        assertEquals(emptyList(), ShadowAppActivity.CALLS);
    }
}
