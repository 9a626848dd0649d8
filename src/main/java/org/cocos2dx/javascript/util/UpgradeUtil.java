/*
 * Downloads a file over HTTP to local storage, and opens a store page, a browser or the system
 * package installer. download streams the response body to disk on the HTTP client's background
 * thread and reports progress and the outcome through OnDownloadListener. Installing takes two
 * steps that share the path field. installReq records the file path and either installs at once
 * or, when the app may not install packages yet, opens the settings screen with request code
 * INSTALL_REQ. install later builds a FileProvider URI from that stored path. go2Market and
 * go2Browser return true only when they started an activity.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.okhttp3.Call;
import org.cocos2dx.okhttp3.Callback;
import org.cocos2dx.okhttp3.OkHttpClient;
import org.cocos2dx.okhttp3.Request;
import org.cocos2dx.okhttp3.Response;

public class UpgradeUtil {
    /**
     * One shared instance, created on the first getInstance call, so every caller uses the same
     * HTTP client and the same saved path.
     */
    private static UpgradeUtil upgradeUtil = null;
    private final String TAG = "UpgradeUtil";
    /**
     * Request code for the unknown-sources settings screen; the Activity's onActivityResult must
     * match it to know when to try installing again.
     */
    public static final int INSTALL_REQ = 1001;
    private final OkHttpClient okHttpClient;
    /**
     * APK path saved by installReq and read by install, so install must not run before installReq
     * has set it.
     */
    private String path;

    private UpgradeUtil() {
        okHttpClient = new OkHttpClient();
    }

    public static UpgradeUtil getInstance() {
        if (upgradeUtil == null) {
            upgradeUtil = new UpgradeUtil();
        }
        return upgradeUtil;
    }

    public void download(String url, final String destFileDir, final String destFileName, final OnDownloadListener listener) {
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Accept-Encoding", "identity")
                .build();
        Call call = okHttpClient.newCall(request);
        // enqueue runs asynchronously, so every listener callback arrives on a background thread,
        // not the UI thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only status 200 counts as success. Any other code, partial content included,
                // closes the response and reports failure with a null exception, so
                // onDownloadFailed must accept null.
                if (response.code() == HttpURLConnection.HTTP_OK) {

                    InputStream is = null;
                    byte[] buf = new byte[2048];
                    int len = 0;
                    FileOutputStream fos = null;
                    // 储存下载文件的目录
                    File dir = new File(destFileDir);
                    if (!dir.exists()) {
                        // Creates missing parent directories; an existing file with the same name
                        // is overwritten by the output stream.
                        dir.mkdirs();
                    }
                    File file = new File(dir, destFileName);
                    try {
                        is = response.body().byteStream();
                        // contentLength is -1 when the server sends no length, so onDownloading
                        // may receive a negative total.
                        long total = response.body().contentLength();
                        fos = new FileOutputStream(file);
                        long sum = 0;
                        // Progress is reported after each chunk of up to 2048 bytes; for example,
                        // a 5000-byte body read in full buffers reports 2048, 4096 and 5000.
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            listener.onDownloading(total, sum);
                        }
                        // Success is reported only after the whole body has been written and
                        // flushed, but before the streams are closed in finally.
                        fos.flush();
                        // 下载完成
                        listener.onDownloadSuccess(file);
                    } catch (Exception e) {
                        // Any error while reading or writing, including a missing body, ends in
                        // onDownloadFailed with that exception.
                        listener.onDownloadFailed(e);
                    } finally {
                        // Each stream is closed in its own try, so a failure closing one still
                        // lets the other close; errors from close are ignored.
                        try {
                            if (is != null) {
                                is.close();
                            }
                        } catch (IOException e) {
                        }
                        try {
                            if (fos != null) {
                                fos.close();
                            }
                        } catch (IOException e) {
                        }
                    }
                } else {
                    response.close();
                    listener.onDownloadFailed(null);
                }
            }
        });

    }

    public interface OnDownloadListener {
        void onDownloadSuccess(File file);

        void onDownloading(long total, long current);

        void onDownloadFailed(Exception e);
    }

    public boolean go2Browser(Context context, String url) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // Checks for a handler first so startActivity cannot fail when no browser is
            // installed; the chooser title comes from TipJson.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(Intent.createChooser(intent, TipJson.getInstance(context).getChoose_browser()));
                return true;
            } else {
                LogUtils.e(TAG, "找不到浏览器");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returns false when no handler exists or the launch threw.
        return false;
    }

    public boolean go2Market(Context context, String packageName, String marketPackage) {
        try {
            // Only targets a store that is installed; setPackage then pins the intent to that app.
            if (isAvilible(context, marketPackage)) {
                Uri uri = Uri.parse("market://details?id=" + packageName);
                Intent goApp = new Intent(Intent.ACTION_VIEW, uri);
                // NEW_TASK lets this start from a context that is not an Activity.
                goApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                goApp.setPackage(marketPackage);
                context.startActivity(goApp);
                return true;
            } else {
                LogUtils.e(TAG, "找不到应用商店：" + marketPackage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void install(Context context) {
        Uri apkURI;
        File apkFile = new File(path);
        // The authority is the package name plus ".app.provider" and must match a FileProvider
        // declared for the app, or getUriForFile throws.
        apkURI = FileProvider.getUriForFile(context, context.getPackageName() + ".app.provider", apkFile);
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Grants the installer read access to the content URI, which it could not open otherwise.
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        install.setDataAndType(apkURI, "application/vnd.android.package-archive");
        context.startActivity(install);
    }

    public void installReq(Context context, String path) {
        this.path = path;
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion <= Build.VERSION_CODES.M) {
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(Uri.parse("file://" + path),
                    "application/vnd.android.package-archive");
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(install);
        } else if (sdkVersion >= Build.VERSION_CODES.O) {
            // From API 26, installing needs the per-app permission to install unknown apps.
            boolean hasInstallPermission = context.getPackageManager().canRequestPackageInstalls();
            if (hasInstallPermission) {
                install(context);
            } else {
                // Without that permission, opens this app's unknown-sources settings page. The
                // context must be an Activity for the cast, and the outcome comes back with
                // INSTALL_REQ, after which install can use the saved path.
                Intent intent = new Intent();
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                intent.setAction(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                ((Activity) context).startActivityForResult(intent, INSTALL_REQ);

            }
        } else {
            // API 24 and 25 need no extra permission but still require a content URI.
            install(context);
        }
    }

    public boolean isAvilible(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        // Flag 0 asks only for basic package info. The names are collected and searched, and an
        // empty result gives false.
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<String>();
        if (packageInfos != null && packageInfos.size() > 0) {
            for (int i = 0; i < packageInfos.size(); i++) {
                packageNames.add(packageInfos.get(i).packageName);
            }
        } else {
            LogUtils.e(TAG, "无法获取已安装程序包名");
        }
        return packageNames.contains(packageName);
    }
}
