/*
 * Startup screen that may first ask for policy consent, then waits three seconds and either
 * launches AppActivity or asks the update server for the newest version. The version request runs
 * on an OkHttp worker thread and stores the server's "data" object in the data field, which
 * showUpdateDialog and goToMarket later read on the UI thread. An accepted update tries an app
 * store, then a browser page, then a direct APK download whose progress reaches the UI as Handler
 * messages. Errors in the version check or in choosing an update route fall back to startGame,
 * which opens AppActivity and finishes this screen.
 */
package org.cocos2dx.javascript;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.hongchengao.yc9918.a92hwan.R;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.cocos2dx.javascript.util.AppInfo;
import org.cocos2dx.javascript.util.AppUtils;
import org.cocos2dx.javascript.util.BaiduUtils;
import org.cocos2dx.javascript.util.DisplayUtils;
import org.cocos2dx.javascript.util.HuaweiUtils;
import org.cocos2dx.javascript.util.LogUtils;
import org.cocos2dx.javascript.util.PackageUtil;
import org.cocos2dx.javascript.util.SPUtils;
import org.cocos2dx.javascript.util.TipJson;
import org.cocos2dx.javascript.util.ToastUtil;
import org.cocos2dx.javascript.util.UpgradeUtil;
import org.cocos2dx.javascript.util.YMUtils;
import org.cocos2dx.javascript.util.YYBUtils;
import org.cocos2dx.okhttp3.Call;
import org.cocos2dx.okhttp3.Callback;
import org.cocos2dx.okhttp3.FormBody;
import org.cocos2dx.okhttp3.OkHttpClient;
import org.cocos2dx.okhttp3.Request;
import org.cocos2dx.okhttp3.Response;
import org.json.JSONException;
import org.json.JSONObject;

public class LoadingActivity extends Activity {

    private final String TAG = "LoadingActivity";
    // dialog
    private CommonDialog dialog;
    /**
     * Built lazily by showDownloadDialog and reset to null by startDownload, so each download
     * starts with a fresh dialog.
     */
    private DownloadDialog downloadDialog;
    /**
     * Directory the APK is saved into; goToMarket sets it just before calling startDownload.
     */
    private String filePath;
    /**
     * Direct APK link taken from data in goToMarket; when it is empty there is no download route.
     */
    private String downloadUrl;

    /**
     * Server "data" object from getVersion; it stays null when the response has no "data" or an
     * empty one, and showUpdateDialog then starts the game.
     */
    private JSONObject data;
    /**
     * Filled by init only for non-strict channels; while null, version name and code come from
     * AppUtils instead.
     */
    private AppInfo appInfo;

    /**
     * The empty body makes the back key do nothing on this screen.
     */
    @Override
    public void onBackPressed() {
        //禁用返回键
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    showUpdateDialog();
                    break;
                case 2:
                    showDownloadDialog(msg.arg1, msg.arg2);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Ends the whole app; used when the policy is rejected or a forced update is declined.
     */
    private void exitProcess() {
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        System.gc();
    }

    private void getVersion() {
        // The whole call must finish within 3 seconds, otherwise onFailure runs and the game
        // starts without an update check.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().callTimeout(3, TimeUnit.SECONDS).build();
        // Version name and code come from appInfo if init loaded it, otherwise from AppUtils for
        // this package.
        FormBody formBody = new FormBody.Builder()
                .add("deviceType", "0")
                .add("channel", Constant.CHANNEL)
                .add("version", appInfo == null ? AppUtils.getVersion(this) : appInfo.getVersion())
                .add("versionCode", (appInfo == null ? AppUtils.getVersionCode(this) : appInfo.getVersionCode()) + "")
                .build();

        Request request = new Request.Builder().url(Constant.UPDATE_URL + "/version/updateItem").post(formBody).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(TAG, "onFailure: " + e.getMessage());
                startGame();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // A body that is not JSON, or lacks "statusCode", throws JSONException and is
                    // handled by the catch, which starts the game.
                    JSONObject jb = new JSONObject(response.body().string());
                    LogUtils.e(TAG, jb.toString());
                    int state = jb.getInt("statusCode");
                    // Only statusCode 0 leads to the update check; any other code starts the game
                    // straight away.
                    if (state == 0) {
                        if (jb.has("data")) {
                            String dataStr = jb.getString("data");
                            // An empty "data" string leaves data null, so showUpdateDialog starts
                            // the game.
                            if (dataStr.length() > 0) {
                                data = new JSONObject(jb.getString("data"));
                            }
                        }
                        // The dialog must be created on the UI thread, so the call is moved there
                        // from the network thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showUpdateDialog();
                            }
                        });
                    } else {
                        startGame();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    startGame();
                }
            }
        });
    }

    /**
     * Tries up to three routes in order and stops at the first that works; missing keys default to
     * false or "". Example: appstore false, h5 true, downloadwebsite "" skips both the store and
     * the browser, so the APK is downloaded if downloadUrl is set, otherwise the update fails and
     * the game starts.
     */
    private void goToMarket(String packName) {
        try {
            boolean appstore = false;
            if (data.has("appstore")) {
                appstore = data.getBoolean("appstore");
            }
            boolean h5 = false;
            if (data.has("h5")) {
                h5 = data.getBoolean("h5");
            }
            String intent = "";
            if (data.has("intent")) {
                intent = data.getString("intent");
            }
            String downloadwebsite = "";
            if (data.has("downloadwebsite")) {
                downloadwebsite = data.getString("downloadwebsite");
            }
            downloadUrl = "";
            if (data.has("downloadUrl")) {
                downloadUrl = data.getString("downloadUrl");
            }

            // go2Market returning false falls through to the browser route.
            if (appstore && UpgradeUtil.getInstance().go2Market(LoadingActivity.this, packName, intent)) {
                return;
            }

            if (h5 && !TextUtils.isEmpty(downloadwebsite) && UpgradeUtil.getInstance().go2Browser(LoadingActivity.this, downloadwebsite)) {
                return;
            }

            // getExternalFilesDir can return null when shared storage is unavailable, which counts
            // as a failed update here.
            File file = getExternalFilesDir(null);
            if (!TextUtils.isEmpty(downloadUrl) && file != null) {
                LogUtils.e(TAG, "直接下载");
                filePath = file.getAbsolutePath();
                startDownload();
            } else {
                ToastUtil.show("更新失败");
                // The update dialog is closed before the game starts so it does not stay on
                // screen.
                dialog.cancel();
                startGame();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show("更新错误");
            dialog.cancel();
            startGame();
        }
    }

    /**
     * Runs once consent is settled, either from onCreate or from the policy dialog's agree button.
     */
    private void init() {
        if (!PackageUtil.isStrictChannel()) {
            appInfo = AppUtils.getAppInfo(this);
        }

        // Called with true on every init, so reaching this point counts as agreement for the check
        // in onCreate.
        SPUtils.getInstance().isAgreePolicy(this, true);

        // Posted on mHandler so that onDestroy's removeCallbacksAndMessages cancels it if the
        // screen closes within the 3 seconds.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (PackageUtil.isBaidu() || PackageUtil.isHuawei()) {//百度和华为渠道不检查更新
                    startGame();
                } else {
                    getVersion();
                }
            }
        }, 3 * 1000);
        HuaweiUtils.getInstance().updateClient();
        YMUtils.getInstance().onAppStart(this);
    }

    /**
     * The first call builds and shows a non-cancelable dialog and later calls only update it.
     * Example: startDownload passes (1, 0), showing 0 of 1; a failure message passes progress -1,
     * which switches the dialog to its failed state.
     */
    private void showDownloadDialog(int max, int progress) {
        if (downloadDialog == null) {
            downloadDialog = new DownloadDialog(this);
            downloadDialog.setTitle("下载提示");
            downloadDialog.setMessage("当前下载进度：");
            downloadDialog.setIndeterminate(false);
            downloadDialog.setCancelable(false);
            downloadDialog.setLoadingActivity(this);
            downloadDialog.show();
        }

        if (progress >= 0) {
            downloadDialog.setMax(max);
            downloadDialog.setProgress(progress);
        } else {
            downloadDialog.setFail("下载失败");
        }

    }

    private void showPolicyDialog() {
        try {
            // The policy text, both buttons and the link spans come from this layout; any
            // exception while building the dialog falls back to init so startup still continues.
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_policy, null, false);
            final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
            Button reject = view.findViewById(R.id.reject);
            Button agree = view.findViewById(R.id.agree);
            TextView text = view.findViewById(R.id.text);

            String str = text.getText().toString();
            SpannableString spannable = new SpannableString(str);
            // Without LinkMovementMethod the TextView does not send taps to ClickableSpan.onClick.
            text.setMovementMethod(LinkMovementMethod.getInstance());
            // Characters 39 to 44 of the layout's text become a link to the privacy page. The
            // offsets are tied to that string, so if it becomes shorter, setSpan throws and the
            // catch skips the dialog.
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(LoadingActivity.this, WebActivity.class);
                    intent.putExtra("url", "https://docs.example/h5/privacy.html");
                    intent.putExtra("title", "隐私政策");
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#00a0e9"));
                    ds.setUnderlineText(false);
                    ds.clearShadowLayer();
                    // A transparent highlight removes the coloured box that would otherwise appear
                    // while a link is pressed.
                    text.setHighlightColor(getResources().getColor(R.color.transparent));
                }
            }, 39, 45, 0);
            // Characters 46 to 51 link to the user agreement page in the same way.
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(LoadingActivity.this, WebActivity.class);
                    intent.putExtra("url", "https://docs.example/h5/userAgree.html");
                    intent.putExtra("title", "用户协议");
                    startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#00a0e9"));
                    ds.setUnderlineText(false);
                    ds.clearShadowLayer();
                    text.setHighlightColor(getResources().getColor(R.color.transparent));
                }
            }, 46, 52, 0);
            text.setText(spannable);

            reject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitProcess();
                }
            });
            agree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    init();
                }
            });
            // Not cancelable, so the user must choose agree or reject before startup can go on.
            dialog.setCancelable(false);
            dialog.show();
            // The window is sized after show(), at 500 by 302 dp converted to pixels.
            dialog.getWindow().setLayout(DisplayUtils.dp2px(this, 500), DisplayUtils.dp2px(this, 302));
            dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        } catch (Exception e) {
            init();
        }
    }

    /**
     * Compares the server versionCode with the local one and builds the update dialog only when
     * the server is newer. Example: local 5 and server 6 show the dialog, while local 6 and server
     * 6 start the game. A missing "versionCode", "forceUpdate" or "version" throws and the game
     * starts.
     */
    private void showUpdateDialog() {
        if (data == null) {
            startGame();
            return;
        }
        try {
            int vc = data.getInt("versionCode");
            long localVersionCode = appInfo == null ? AppUtils.getVersionCode(this) : appInfo.getVersionCode();
            if (localVersionCode < vc) {//需要更新
                // The dialog is built only once and reused, so a second call shows the same dialog
                // again instead of stacking a new one.
                if (dialog == null) {
                    boolean forceUpdate = data.getBoolean("forceUpdate");
                    String packName = getPackageName();
                    String version = data.getString("version");
                    LogUtils.e(TAG, "我的链接：" + (data.has("downloadUrl") ? data.getString("downloadUrl") : ""));
                    dialog = new CommonDialog(LoadingActivity.this);
                    dialog.setTitle(TipJson.getInstance(LoadingActivity.this).getUpdate_game())
                            .setMessage(String.format(TipJson.getInstance(LoadingActivity.this).getUpdate_content(), version))
                            .setPositive(TipJson.getInstance(LoadingActivity.this).getUpdate())
                            .setNegtive(forceUpdate ? TipJson.getInstance(LoadingActivity.this).getClose() : TipJson.getInstance(LoadingActivity.this).getCancel())
                            .setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                                @Override
                                public void onPositiveClick() {
                                    goToMarket(packName);
                                }

                                @Override
                                public void onNegtiveClick() {
                                    if (forceUpdate) {
                                        exitProcess();
                                    } else {
                                        startGame();
                                    }
                                }
                            });
                }
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            } else {
                startGame();
            }
        } catch (Exception e) {
            e.printStackTrace();
            startGame();
        }
    }

    @Override
    public void finish() {
        super.finish();
        //去除activity出现或者消失动画效果
        overridePendingTransition(R.anim.anim_null, R.anim.anim_null);
    }

    /**
     * After the install-permission screen returns with RESULT_OK, the install is started; other
     * request codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case UpgradeUtil.INSTALL_REQ:
                if (resultCode == Activity.RESULT_OK) {
                    UpgradeUtil.getInstance().install(this);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // requestWindowFeature must run before setContentView, so the window setup comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // When this screen is launched on top of an existing task, it finishes at once so a second
        // startup flow does not begin.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        setContentView(R.layout.activity_loading);

        //解析title json
        TipJson.getInstance(this);

        // The consent dialog appears only for two channels and only until agreement is recorded;
        // other channels go straight to init.
        if ((PackageUtil.isXiaomi() || PackageUtil.isBaidu()) && !SPUtils.getInstance().isAgreePolicy(this)) {
            showPolicyDialog();
        } else {
            init();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the delayed version check and any pending progress messages so they do not run
        // after the activity is destroyed.
        if (mHandler != null) {
            //回收handel
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The channel SDK hooks are paired with onResume, and the floating window is hidden while
        // the screen is paused.
        BaiduUtils.getInstance().onPause(this);
        HuaweiUtils.getInstance().hideFloatWindow(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BaiduUtils.getInstance().onResume(this);
        YYBUtils.getInstance().gdtStartAction(this);
        HuaweiUtils.getInstance().showFloatWindow(this);
    }

    /**
     * Replaces any earlier download dialog with a new one at 0 of 1, then downloads "update.apk"
     * into filePath. Progress and failure go through mHandler to reach the UI thread, while
     * success asks UpgradeUtil to install directly.
     */
    public void startDownload() {

        if (downloadDialog != null) {
            if (downloadDialog.isShowing()) {
                downloadDialog.cancel();
            }
            downloadDialog = null;
        }

        showDownloadDialog(1, 0);
        UpgradeUtil.getInstance().download(downloadUrl, filePath, "update.apk", new UpgradeUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                LogUtils.e(TAG, "下载成功:" + file.getAbsolutePath());
                UpgradeUtil.getInstance().installReq(LoadingActivity.this, file.getAbsolutePath());
            }

            @Override
            public void onDownloading(long total, long current) {
                // Negative progress values are dropped so they are not taken for the -1 failure
                // signal.
                if (current >= 0)
                    mHandler.sendMessage(mHandler.obtainMessage(2, (int) total, (int) current));
            }

            @Override
            public void onDownloadFailed(Exception e) {
                if (e != null) {
                    e.printStackTrace();
                    LogUtils.e(TAG, "下载失败：" + e.getMessage());
                }
                mHandler.sendMessage(mHandler.obtainMessage(2, -1, -1));
            }
        });
    }

    /**
     * Reached from many paths, some of them on the network thread; it opens AppActivity with no
     * transition animation and closes this screen.
     */
    public void startGame() {
        startActivity(new Intent(LoadingActivity.this, AppActivity.class));
        //去除activity出现或者消失动画效果
        overridePendingTransition(R.anim.anim_null, R.anim.anim_null);
        finish();
    }
}
