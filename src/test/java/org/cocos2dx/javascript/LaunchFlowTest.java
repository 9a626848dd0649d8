/*
 * Robolectric tests of the update check that LoadingActivity runs after a launcher start, answered
 * by a local UpdateServer whose releases file each test writes through serve. setUp resets static
 * state, the install permission and FileProvider's path cache, then starts a fresh server on a
 * temporary directory and points Constant.UPDATE_URL at it; tearDown stops it. launch builds
 * LoadingActivity from a MAIN/LAUNCHER intent and lets 3 seconds pass, and because the request
 * runs on a worker thread, await then polls the main looper until the dialog or started activity
 * appears. The cases cover an optional update, a forced download and install, a failed and retried
 * download, browser and app-store updates, answers that mean no update, and channels that skip the
 * check.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.hongchengao.yc9918.a92hwan.R;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.cocos2dx.javascript.util.SPUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 启动时的更新检查 */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {

    /**
     * Temporary directory holding releases.json and every file the server offers under /download/.
     */
    private File dir;
    /**
     * One server per test, on a free port, stopped in tearDown.
     */
    private UpdateServer server;

    @Before
    public void setUp() throws Exception {
        TestState.reset();
        // Robolectric不还原：安装许可、FileProvider缓存的（上个测试的）目录
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(false);
        // sCache is a private static map, so it is read through reflection with a null receiver
        // and emptied before this test's files directory is used.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        dir = Files.createTempDirectory("update-server").toFile();
        server = new UpdateServer(new File(dir, "releases.json"), dir);
        // Every request the app makes during the test goes to this server's port.
        Constant.UPDATE_URL = server.url();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void newerVersionShowsUpdateDialogAndCancelStartsGame() throws Exception {
        // versionCode 2 is above the app's own, which it sends as "1", so a dialog appears;
        // forceUpdate false gives it the "暂不更新" choice.
        serve("{\"versionCode\":2,\"version\":\"1.1.0\",\"forceUpdate\":false}");
        LoadingActivity loading = launch();
        CommonDialog dialog = (CommonDialog) await(ShadowDialog::getLatestDialog);

        // The form carries the channel from TestState ("official"), the app's version name and its
        // version code.
        Map<String, String> form = server.lastForm();
        assertEquals(Arrays.asList("official", "1.0.0", "1"),
                Arrays.asList(form.get("channel"), form.get("version"), form.get("versionCode")));
        assertEquals(Arrays.asList("版本更新", "发现新版本1.1.0，是否立即更新？", "立即更新", "暂不更新"),
                Arrays.asList(text(dialog, R.id.dialog_title), text(dialog, R.id.dialog_message),
                        text(dialog, R.id.dialog_positive), text(dialog, R.id.dialog_negtive)));

        // Declining the optional update goes straight on to AppActivity.
        dialog.findViewById(R.id.dialog_negtive).performClick();
        assertGameStarted(loading);
    }

    @Test
    public void forcedUpdateDownloadsThenAsksToInstall() throws Exception {
        // 10000 zero bytes, served at /download/update.apk by the release that launchForcedUpdate
        // writes.
        byte[] apk = new byte[10000];
        Files.write(new File(dir, "update.apk").toPath(), apk);
        LoadingActivity loading = launchForcedUpdate();

        // setUp left the install permission off, so after downloading the activity asks for the
        // unknown-sources setting through startActivityForResult; await polls until that request
        // shows up.
        Intent settings = await(() -> shadowOf(loading).getNextStartedActivityForResult()).intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        // The download lands in the app's external files directory as update.apk with exactly the
        // served bytes.
        assertTrue(Arrays.equals(apk, Files.readAllBytes(new File(loading.getExternalFilesDir(null), "update.apk").toPath())));
        shadowOf(Looper.getMainLooper()).idle();
        DownloadDialog progress = (DownloadDialog) ShadowDialog.getLatestDialog();
        // Max and progress both equal the file length, so the progress dialog saw the whole body.
        assertEquals(apk.length, progress.getMax());
        assertEquals(apk.length, progress.getProgress());

        // 用户在设置里允许安装后返回
        shadowOf(loading.getPackageManager()).setCanRequestPackageInstalls(true);
        // Returning from settings with the permission now granted makes the activity start the
        // installer: an APK-typed VIEW intent with a content URI under the app's FileProvider
        // authority.
        shadowOf(loading).receiveResult(settings, Activity.RESULT_OK, null);
        Intent install = shadowOf(loading).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.hongchengao.yc9918.a92hwan.app.provider", install.getData().getAuthority());
    }

    @Test
    public void failedDownloadShowsFailureAndRetryDownloadsAgain() throws Exception {
        LoadingActivity loading = launchForcedUpdate(); // update.apk 还不存在：404
        // Polls until the DownloadDialog shows its positive button, which becomes visible only
        // once the download has failed; until then the probe returns null and await keeps waiting.
        DownloadDialog failed = await(() -> {
            DownloadDialog d = (DownloadDialog) ShadowDialog.getLatestDialog();
            return d.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility() == View.VISIBLE ? d : null;
        });
        assertEquals("下载失败", ((TextView) failed.findViewById(android.R.id.message)).getText().toString());

        // The file is written before the retry so the second download succeeds and reaches the
        // permission request.
        Files.write(new File(dir, "update.apk").toPath(), new byte[100]);
        failed.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> shadowOf(loading).getNextStartedActivityForResult());
        assertTrue(new File(loading.getExternalFilesDir(null), "update.apk").isFile());
    }

    @Test
    public void h5UpdateOpensBrowserChooser() throws Exception {
        String site = "https://site.example/game";
        // A browser is registered for exactly the site's VIEW intent so the h5 release leads to a
        // chooser rather than a toast.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.browser";
        browser.activityInfo.name = "com.browser.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(site)), browser);
        // h5 true together with downloadwebsite makes the positive button send the player to that
        // page in a browser.
        serve("{\"versionCode\":2,\"version\":\"1.1.0\",\"forceUpdate\":false,\"h5\":true,\"downloadwebsite\":\"" + site + "\"}");
        LoadingActivity loading = launch();
        await(ShadowDialog::getLatestDialog).findViewById(R.id.dialog_positive).performClick();

        Intent chooser = shadowOf(loading).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("请选择浏览器", chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals(site, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
    }

    @Test
    public void appstoreUpdateOpensInstalledStore_missingStoreFailsAndStartsGame() throws Exception {
        String store = "com.store.market";
        // appstore true with intent naming a store package; that package is not installed on the
        // first launch.
        serve("{\"versionCode\":2,\"version\":\"1.1.0\",\"forceUpdate\":false,\"appstore\":true,\"intent\":\"" + store + "\"}");
        LoadingActivity missing = launch();
        await(ShadowDialog::getLatestDialog).findViewById(R.id.dialog_positive).performClick();
        // Without the store the update gives up with a toast and the game still starts.
        assertEquals("更新失败", ShadowToast.getTextOfLatestToast());
        assertGameStarted(missing);

        // Clears the first launch's dialogs so the next await finds the second launch's dialog
        // instead.
        ShadowDialog.reset();
        PackageInfo installed = new PackageInfo();
        installed.packageName = store;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        LoadingActivity loading = launch();
        await(ShadowDialog::getLatestDialog).findViewById(R.id.dialog_positive).performClick();
        Intent market = shadowOf(loading).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The store is opened on the app's own package page and the intent is limited to the named
        // store package.
        assertEquals("market://details?id=" + loading.getPackageName(), market.getDataString());
        assertEquals(store, market.getPackage());
    }

    @Test
    public void noUpdateOrFailedCheckStartsGame() throws Exception {
        // Four answers that must all start the game without any dialog: an equal version, a server
        // error code, a non-JSON body and, for null, no server reachable.
        String[] answers = {
                "{\"statusCode\":0,\"data\":\"{\\\"versionCode\\\":1,\\\"version\\\":\\\"1.0.0\\\"}\"}", // 没有新版本
                "{\"statusCode\":1,\"data\":\"\"}", // 服务器报错
                "<html>bad gateway</html>", // 不是JSON
                null}; // 连不上
        for (String answer : answers) {
            HttpServer raw = rawServer(answer);
            // For null the raw server still starts but is not used; port 1 refuses the connection.
            Constant.UPDATE_URL = answer == null ? "http://127.0.0.1:1" : "http://127.0.0.1:" + raw.getAddress().getPort();
            LoadingActivity loading = launch();
            // peek leaves the started intent queued so assertGameStarted can consume and check it.
            await(() -> shadowOf(loading).peekNextStartedActivity());
            raw.stop(0);
            assertGameStarted(loading);
            assertNull(answer, ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void baiduAndHuaweiSkipTheCheck() throws Exception {
        // A forced update is served to prove these channels ignore it.
        serve("{\"versionCode\":2,\"version\":\"1.1.0\",\"forceUpdate\":true}");
        for (String channel : new String[]{"baidu", "huawei"}) {
            Constant.CHANNEL = channel;
            // The policy agreement is stored beforehand so nothing waits on the privacy dialog.
            SPUtils.getInstance().isAgreePolicy(RuntimeEnvironment.getApplication(), true);
            LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
            // Nothing has started at 2.9 s and the game has started 100 ms later, so on these
            // channels the game starts at the 3 s mark without waiting for the network.
            shadowOf(Looper.getMainLooper()).idleFor(2900, TimeUnit.MILLISECONDS);
            assertNull(channel, shadowOf(loading).peekNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            assertGameStarted(loading);
        }
        // No request reached the server at all.
        assertNull(server.lastForm());
    }

    private LoadingActivity launchForcedUpdate() throws Exception {
        // serve replaces "URL" with the server's address, so the download points back at this
        // server.
        serve("{\"versionCode\":2,\"version\":\"1.1.0\",\"forceUpdate\":true,\"downloadUrl\":\"URL/download/update.apk\"}");
        LoadingActivity loading = launch();
        Dialog dialog = await(ShadowDialog::getLatestDialog);
        assertEquals("退出游戏", text(dialog, R.id.dialog_negtive)); // 不能点：会结束进程
        dialog.findViewById(R.id.dialog_positive).performClick();
        // Accepting a forced update swaps the dialog for a DownloadDialog at once.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DownloadDialog);
        return loading;
    }

    /** 官方渠道的版本，"URL"换成服务器地址 */
    private void serve(String release) throws Exception {
        // Only the "official" key is written, and the server looks the release up by the form's
        // channel, so other channels get an empty data field.
        Files.writeString(new File(dir, "releases.json").toPath(), "{\"official\":" + release.replace("URL", server.url()) + "}");
    }

    /** 总是回答body（UpdateServer只回答statusCode 0） */
    private static HttpServer rawServer(String body) throws Exception {
        // Port 0 lets the system pick a free port, read back through getAddress.
        HttpServer raw = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        raw.createContext("/", ex -> {
            // String.valueOf keeps a null body from throwing; that case is never requested because
            // its URL points elsewhere.
            byte[] bytes = String.valueOf(body).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        raw.start();
        return raw;
    }

    /** 从桌面启动，过3秒 */
    private static LoadingActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        return loading;
    }

    /** 网络在工作线程上：最多等5秒 */
    private static <T> T await(Supplier<T> probe) throws InterruptedException {
        // 100 rounds of 50 ms give about 5 s; each round idles the main looper first so results
        // posted from the worker thread run before the probe looks.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(50);
        }
        // A probe that never returns non-null fails the test here instead of hanging.
        throw new AssertionError("timed out");
    }

    private static void assertGameStarted(LoadingActivity loading) {
        // Consumes the next started intent, so a following check sees only later starts.
        assertEquals(AppActivity.class.getName(), shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
        assertTrue(loading.isFinishing());
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
