/*
 * Robolectric tests for the screens a player passes before and beside the game: the xiaomi privacy
 * dialog and its links, notification and welcome forwarding, pages the script opens in WebActivity
 * or a browser, and WebActivity's own link and back handling. Each test builds activities with
 * Robolectric, acts on them, then reads what they started from the shadow's queue of started
 * intents through nextStarted, which removes one intent per call. setUp restores shared static
 * state and points the update check at a port nothing listens on, so any launch that reaches the
 * check falls through to AppActivity.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.hongchengao.yc9918.a92hwan.R;

import java.util.concurrent.TimeUnit;

import org.cocos2dx.javascript.util.SPUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** 隐私弹窗、通知栏启动、欢迎页、内置网页 */
@RunWith(RobolectricTestRunner.class)
public class EntryScreensTest {

    @Before
    public void setUp() {
        // Static fields such as the channel and UPDATE_URL outlive a test, so they are put back
        // before each one; a test that changes Constant.CHANNEL needs nothing else to undo it.
        TestState.reset();
        Constant.UPDATE_URL = "http://127.0.0.1:1"; // 连不上：检查更新失败后直接进游戏
    }

    @Test
    public void xiaomiPrivacyDialogLinksAndAgree() throws Exception {
        Constant.CHANNEL = "xiaomi";
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog.findViewById(R.id.text);
        Spanned spanned = (Spanned) text.getText();
        String[] urls = {"https://docs.example/h5/privacy.html", "https://docs.example/h5/userAgree.html"};
        // The two links are 6-character spans starting at offsets 39 and 46 of the dialog text;
        // getSpans(start, start + 6) finds any span overlapping that range, so the start and end
        // asserts pin each span to exactly those characters, and clicking span i must start
        // WebActivity with urls[i] as its "url" extra.
        int[] starts = {39, 46};
        for (int i = 0; i < 2; i++) {
            ClickableSpan[] spans = spanned.getSpans(starts[i], starts[i] + 6, ClickableSpan.class);
            assertEquals(starts[i], spanned.getSpanStart(spans[0]));
            assertEquals(starts[i] + 6, spanned.getSpanEnd(spans[0]));
            spans[0].onClick(text);
            Intent web = nextStarted(loading);
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(urls[i], web.getStringExtra("url"));
        }

        dialog.findViewById(R.id.agree).performClick(); // 不能点拒绝：会结束进程
        assertFalse(dialog.isShowing());
        // Agreeing both closes the dialog and stores the choice in SPUtils, which the second
        // launch below depends on.
        assertTrue(SPUtils.getInstance().isAgreePolicy(loading));
        // The 3 seconds let the loading screen's wait pass before the update check starts.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        Intent game = null;
        // The sleep sits in the loop's update step, so the loop waits up to 100 × 50 ms = 5 s;
        // each round idles the main looper so a result posted from the worker thread can run and
        // start AppActivity.
        for (int i = 0; i < 100 && game == null; i++, Thread.sleep(50)) { // 检查更新在工作线程上失败
            shadowOf(Looper.getMainLooper()).idle();
            game = nextStarted(loading);
        }
        assertEquals(AppActivity.class.getName(), game.getComponent().getClassName());

        // On a second launch the stored agreement means the activity keeps running and no new
        // dialog is shown: the shown-dialog count stays at the first launch's 1.
        assertFalse(Robolectric.buildActivity(LoadingActivity.class).setup().get().isFinishing()); // 下次启动
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void notificationClickOpensWelcomeOnBaiduAndXiaomiElseLoading() {
        // Each row is a channel and the simple name of the activity it must start; the channel is
        // passed as the assert message so a failure names the case.
        String[][] cases = {{"baidu", "WelcomeActivity"}, {"xiaomi", "WelcomeActivity"}, {"official", "LoadingActivity"}};
        for (String[] c : cases) {
            Constant.CHANNEL = c[0];
            NotifyLauncherActivity notify = Robolectric.buildActivity(NotifyLauncherActivity.class).setup().get();
            assertEquals(c[0], "org.cocos2dx.javascript." + c[1], nextStarted(notify).getComponent().getClassName());
            // The launcher activity only forwards, so it must finish itself after starting the
            // next screen.
            assertTrue(notify.isFinishing());
        }
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(LoadingActivity.class.getName(), nextStarted(welcome).getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void scriptOpensPagesInWebActivity() {
        // AppActivity is built first because the static script calls below start their intents
        // from it; nextStarted(app) reads them there.
        AppActivity app = Robolectric.buildActivity(AppActivity.class).setup().get();

        // Mode 1 opens the page inside the app with the given title; mode 2, in the next test,
        // hands it to a browser.
        AppActivity.openUrl("https://game.example/notice", "公告", 1);
        WebActivity web = openWeb(app, "公告");
        assertEquals("https://game.example/notice", webView(web).getLastLoadedUrl());

        AppActivity.openHtml("<p>活动</p>", "活动");
        web = openWeb(app, "活动");
        assertEquals("<p>活动</p>", webView(web).getLastLoadDataWithBaseURL().data);

        // The second argument reaches WebActivity as the Referer header of the load, and the page
        // title is fixed to "微信支付" whatever the call passes.
        AppActivity.wxH5Pay("https://pay.example/h5?o=1", "https://shop.example");
        web = openWeb(app, "微信支付");
        assertEquals("https://pay.example/h5?o=1", webView(web).getLastLoadedUrl());
        assertEquals("https://shop.example", webView(web).getLastAdditionalHttpHeaders().get("Referer"));
    }

    @Test
    public void openUrlInBrowserOffersChooserOrAsksToInstallOne() {
        AppActivity app = Robolectric.buildActivity(AppActivity.class).setup().get();
        String url = "https://game.example/download";

        // No activity resolves the URL yet, so the call only toasts; the toast is read after
        // idling because it is shown through the main looper.
        AppActivity.openUrl(url, "", 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先下载安装浏览器", ShadowToast.getTextOfLatestToast());

        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.browser";
        browser.activityInfo.name = "com.browser.Main";
        // Registering a browser for exactly this ACTION_VIEW intent makes the same call start a
        // chooser that wraps that intent instead.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        AppActivity.openUrl(url, "", 2);
        Intent chooser = nextStarted(app);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(url, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    }

    @Test
    public void webPageHandsAppLinksOverAndBackWalksHistory() {
        WebActivity web = Robolectric.buildActivity(WebActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", "https://pay.example")).setup().get();
        WebView view = web.findViewById(R.id.web_view);
        WebViewClient client = shadowOf(view).getWebViewClient();

        // An http(s) link returns false so the WebView loads it itself; a weixin link returns true
        // and is handed to the system as an ACTION_VIEW intent.
        assertFalse(client.shouldOverrideUrlLoading(view, "https://pay.example/next"));
        assertTrue(client.shouldOverrideUrlLoading(view, "weixin://wap/pay?prepayid=1"));
        Intent wx = nextStarted(web);
        assertEquals(Intent.ACTION_VIEW, wx.getAction());
        assertEquals("weixin://wap/pay?prepayid=1", wx.getDataString());

        // With history available the back button calls goBack once and the activity stays; without
        // history the same click finishes it.
        shadowOf(view).setCanGoBack(true);
        web.findViewById(R.id.web_back).performClick();
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(web.isFinishing());
        shadowOf(view).setCanGoBack(false);
        web.findViewById(R.id.web_back).performClick();
        assertTrue(web.isFinishing());
    }

    /**
     * Idles the main looper so a start posted by the script call happens, then builds WebActivity
     * from that intent and checks its title view.
     */
    private static WebActivity openWeb(AppActivity app, String title) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = nextStarted(app);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals(title, ((TextView) web.findViewById(R.id.web_title)).getText().toString());
        return web;
    }

    private static ShadowWebView webView(WebActivity web) {
        return shadowOf((WebView) web.findViewById(R.id.web_view));
    }

    /**
     * Returns null when nothing was started; each call consumes the intent it returns.
     */
    private static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
