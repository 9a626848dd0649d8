/*
 * Connects a Cocos2d-x game activity to Android services and to dozens of channel SDK wrappers.
 * Public static methods take requests such as login, logout, payment, role reports, device
 * identifiers, privacy consent, web pages and image saving. Most of them hop to the UI thread with
 * runOnUiThread, call the matching *Utils singleton, and send results back by posting a native
 * method onto the GL thread with runOnGLThread. The lifecycle overrides forward each Android
 * callback to SDKWrapper and to the wrappers listed there, and onCreate does SDK setup only when
 * this activity is the task root. Static fields such as appInfo, loginType and screenBarHeight are
 * written by setup and dispatch code and read by the static getters, while in strict channels the
 * consent stored in SPUtils gates device-information collection in onCreate, getAppInfo and
 * getDeviceId_2.
 */
package org.cocos2dx.javascript;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.List;

import org.cocos2dx.javascript.util.AppInfo;
import org.cocos2dx.javascript.util.AppUtils;
import org.cocos2dx.javascript.util.BaiduUtils;
import org.cocos2dx.javascript.util.BanmaUtils;
import org.cocos2dx.javascript.util.BaoyouUtils;
import org.cocos2dx.javascript.util.BeijixingUtils;
import org.cocos2dx.javascript.util.BenleiUtils;
import org.cocos2dx.javascript.util.BoboUtils;
import org.cocos2dx.javascript.util.BuglyUtils;
import org.cocos2dx.javascript.util.CCUtils;
import org.cocos2dx.javascript.util.CanlongUtils;
import org.cocos2dx.javascript.util.CoolpadUtils;
import org.cocos2dx.javascript.util.DaqinUtils;
import org.cocos2dx.javascript.util.DeviceUtils;
import org.cocos2dx.javascript.util.FengmianUtils;
import org.cocos2dx.javascript.util.FenjinUtils;
import org.cocos2dx.javascript.util.HTTUtils;
import org.cocos2dx.javascript.util.HaiwanyouUtils;
import org.cocos2dx.javascript.util.HeishaUtils;
import org.cocos2dx.javascript.util.HuaweiUtils;
import org.cocos2dx.javascript.util.KyzhUtils;
import org.cocos2dx.javascript.util.LenovoUtils;
import org.cocos2dx.javascript.util.LexinUtils;
import org.cocos2dx.javascript.util.LocationUtils;
import org.cocos2dx.javascript.util.LogUtils;
import org.cocos2dx.javascript.util.MZWUtils;
import org.cocos2dx.javascript.util.OAIDUtils;
import org.cocos2dx.javascript.util.OPPOUtils;
import org.cocos2dx.javascript.util.OfficialUtils;
import org.cocos2dx.javascript.util.PackageUtil;
import org.cocos2dx.javascript.util.PictureUtils;
import org.cocos2dx.javascript.util.QuickUtils;
import org.cocos2dx.javascript.util.RomeUtils;
import org.cocos2dx.javascript.util.RuilaUtils;
import org.cocos2dx.javascript.util.SPUtils;
import org.cocos2dx.javascript.util.ShortcutUtils;
import org.cocos2dx.javascript.util.ShunwangUtils;
import org.cocos2dx.javascript.util.ShunyouUtils;
import org.cocos2dx.javascript.util.SimoUtils;
import org.cocos2dx.javascript.util.SuningUtils;
import org.cocos2dx.javascript.util.TianjiUtils;
import org.cocos2dx.javascript.util.TipJson;
import org.cocos2dx.javascript.util.ToastUtil;
import org.cocos2dx.javascript.util.VIVOUtils;
import org.cocos2dx.javascript.util.XiaomiUtils;
import org.cocos2dx.javascript.util.YMUtils;
import org.cocos2dx.javascript.util.YYBUtils;
import org.cocos2dx.javascript.util.YiniuUtils;
import org.cocos2dx.javascript.util.YoukaUtils;
import org.cocos2dx.javascript.util.YouxiyouUtils;
import org.cocos2dx.javascript.util.Yu360Utils;
import org.cocos2dx.javascript.util.YuanshuaiUtils;
import org.cocos2dx.javascript.util.YukuaiUtils;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONObject;

/**
 * Implementing KeyEventListener lets the GL surface view built in onCreateView deliver key codes
 * to onKeyEvent, which handles the back key much like onBackPressed but without most SDK hooks.
 */
public class AppActivity extends Cocos2dxActivity implements Cocos2dxGLSurfaceView.KeyEventListener {

    /**
     * Pixel height reported by getStatusBarHeight. Below API 28 it is filled synchronously during
     * onCreate. From API 28 a window-insets listener writes it, so it reads 0 until insets
     * carrying a non-empty display cutout have been applied, and it stays 0 on a device without a
     * cutout.
     */
    private static float screenBarHeight;

    int lastVisibility = 6;

    /**
     * Filled in onCreate only when device information may be collected: in a non-strict channel,
     * or in a strict channel with stored consent. Otherwise it stays null, and getAppInfo then
     * returns AppUtils.getSimpleInfo and sends "{}" in its callback.
     */
    public static AppInfo appInfo;

    /**
     * Starts as an empty string rather than null and changes only through setPlatformToken.
     */
    public static String platformToken = "";

    /**
     * -1 means no type has been recorded. thirdLoginByType stores only codes 10 and 11 here, so
     * any other login leaves the previous value in place, and thirdLogout does not reset it.
     */
    public static int loginType = -1;

    /**
     * Plain static setter with no thread hop, so the calling thread writes the field directly.
     */
    public static void setPlatformToken(String token) {
        AppActivity.platformToken = token;
    }

    /**
     * Writes WebActivity's static orderId. Because the field is static, the value outlives any
     * single WebActivity and stays until the next call overwrites it.
     */
    public static void setWebViewOrderId(String orderId) {
        WebActivity.orderId = orderId;
    }

    /**
     * type 1 opens the in-app WebActivity with "url" and "title" extras, and type 2 hands the URL
     * to an external viewer through a chooser; any other value does nothing. Both launch paths
     * call startActivity on the calling thread, whereas openHtml posts its launch to the UI thread
     * first.
     */
    public static void openUrl(String url, String title, int type) {
        if (type == 1) {
            // The static getContext() is cast to the activity class elsewhere in this class, so
            // the intent starts from the running activity rather than an application context.
            Intent intent = new Intent(Cocos2dxActivity.getContext(), WebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            Cocos2dxActivity.getContext().startActivity(intent);
        } else if (type == 2) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            //需要加上判断，如果actitivty不存在会导致app crash
            if (intent.resolveActivity(Cocos2dxActivity.getContext().getPackageManager()) != null) {
                // createChooser makes the system show a picker on every call, titled with the text
                // from TipJson, instead of silently opening a default app.
                Cocos2dxActivity.getContext().startActivity(Intent.createChooser(intent, TipJson.getInstance(getContext()).getChoose_browser()));
            } else {
                ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.show(TipJson.getInstance(getContext()).getDownload_browser());
                    }
                });
            }
        }
    }

    /**
     * Sends raw markup in the "html" extra instead of a URL, so WebActivity receives "html" and
     * "title" but no "url". The whole launch is posted to the UI thread.
     */
    public static void openHtml(String html, String title) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(Cocos2dxActivity.getContext(), WebActivity.class);
                intent.putExtra("html", html);
                intent.putExtra("title", title);
                Cocos2dxActivity.getContext().startActivity(intent);
            }
        });
    }

    public static native void onPrivacyAgreementChange(boolean isAgree);

    /**
     * The choice is stored first. YMUtils.init runs whether the user agreed or declined. The
     * Xiaomi onUserAgreed call, the dialog call, Bugly start, and location and privacy setup
     * happen only on agreement.
     */
    public static void togglePrivacyAgreement(final boolean isAgree) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The choice is persisted before the SDK work below because
                // SPUtils.isAgreePrivacyAgreement is what onCreate, getAppInfo and getDeviceId_2
                // read in strict channels. A later getAppInfo in a strict channel therefore sees
                // the new answer at once.
                SPUtils.getInstance().isAgreePrivacyAgreement(getContext().getApplicationContext(), isAgree);
                YMUtils.getInstance().init(getContext().getApplicationContext());
                if (isAgree) {
                    // Uses the two-argument onUserAgreed overload with true. onCreate calls the
                    // one-argument form on every task-root launch, whatever the consent state.
                    XiaomiUtils.getInstance().onUserAgreed((AppActivity) getContext(), true);
                    // Passes false here, whereas login code 22 in thirdLoginByType calls the same
                    // method with true.
                    CCUtils.getInstance().showDlgPrivacyAgreement((AppActivity) getContext(), false);
                    YukuaiUtils.getInstance().showPrivacy();
                    FenjinUtils.getInstance().showPrivacy();
                    BuglyUtils.getInstance().init();
                    // Location setup receives the activity context, while the SPUtils and YMUtils
                    // calls above receive the application context.
                    LocationUtils.getInstance().agreeUserAgreePrivacy(getContext());
                }
            }
        });
    }

    /**
     * Reads the IMEI for slot 0 and reports it through IMEICallBack on the GL thread. If
     * READ_PHONE_STATE is already granted it reads at once; otherwise it asks, and a grant takes
     * the same path. A denial sends no callback. In strict channels a denial also stores the
     * rejection, so getIMEI stops falling back to IMEI until a later successful read clears the
     * flag.
     */
    @SuppressLint("MissingPermission")
    public static void myImei() {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (XXPermissions.isGranted(getContext(), Manifest.permission.READ_PHONE_STATE)) {
                    // Clearing the flag on each successful read means an earlier denial stops
                    // blocking the IMEI fallback in getIMEI as soon as the permission is present.
                    SPUtils.getInstance().isRejectImeiPermission(getContext(), false);
                    // The IMEI is read on the UI thread, and only the resulting string crosses to
                    // the GL thread, where this class posts all of its native callbacks.
                    final String imei = DeviceUtils.getIMEI(getContext(), 0);
                    ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnGLThread(new Runnable() {
                        @Override
                        public void run() {
                            IMEICallBack(imei);
                        }
                    });
                } else {
                    // The permission request is asynchronous: the listener below fires after the
                    // user answers, long after this posted task has returned.
                    XXPermissions permission = XXPermissions.with(getContext());
                    permission.permission(Manifest.permission.READ_PHONE_STATE);
                    permission.request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            final String imei = DeviceUtils.getIMEI(getContext(), 0);
                            // In this branch the flag is cleared after the read, the reverse of
                            // the already-granted branch, but in both the flag is false before
                            // IMEICallBack is posted.
                            SPUtils.getInstance().isRejectImeiPermission(getContext(), false);
                            ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    IMEICallBack(imei);
                                }
                            });
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            // Only strict channels remember the denial. Elsewhere the next getIMEI
                            // call with no OAID reaches myImei and requests the permission again.
                            if (PackageUtil.isStrictChannel()) {
                                SPUtils.getInstance().isRejectImeiPermission(getContext(), true);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Sends Constant.OAID through IMEICallBack, the same native entry used for IMEI, with no
     * emptiness check of its own. getIMEI checks for an empty OAID before calling it, except after
     * OAIDUtils reports support, where whatever Constant.OAID holds at that moment is sent.
     */
    public static void myOaid() {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                IMEICallBack(Constant.OAID);
            }
        });
    }

    /**
     * Single native receiver for both identifiers: the game gets an IMEI or an OAID string through
     * it and cannot tell which from the call itself.
     */
    public static native void IMEICallBack(String imei);

    @SuppressLint("MissingPermission")
    public static void getIMEI() {
        if (PackageUtil.isOfficialSW()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (!TextUtils.isEmpty(Constant.OAID)) {
                    myOaid();
                }
            } else {
                myImei();
            }
        } else {
            if (PackageUtil.isStrictChannel()) {
                if (TextUtils.isEmpty(Constant.OAID)) {
                    ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The OAIDUtils result arrives through the listener, so in this branch
                            // the OAID-or-IMEI decision happens after getIMEI has already
                            // returned.
                            OAIDUtils.getInstance().init(getContext(), new OAIDUtils.OAIDResultListener() {
                                @Override
                                public void onResult(boolean isSupport) {
                                    if (isSupport) {
                                        myOaid();
                                    } else if (!SPUtils.getInstance().isRejectImeiPermission(getContext())) {
                                        myImei();
                                    }
                                }
                            });
                        }
                    });
                } else {
                    myOaid();
                }
            } else {
                if (!TextUtils.isEmpty(Constant.OAID)) {
                    myOaid();
                } else {
                    myImei();
                }
            }
        }
    }

    /**
     * 基本信息回调
     */
    public static native void onAppInfoCallBack(String infoStr);

    /**
     * Returns a value synchronously and, past the consent gate, also posts the data to
     * onAppInfoCallBack, so the game can receive it twice. The two paths differ when appInfo is
     * null: the return value is AppUtils.getSimpleInfo while the callback sends "{}". In a strict
     * channel without stored consent, only the simple info is returned.
     */
    public static String getAppInfo() {
        if (PackageUtil.isStrictChannel() && !SPUtils.getInstance().isAgreePrivacyAgreement(getContext())) {
            // Returning here, before anything is posted, means no onAppInfoCallBack is sent while
            // consent is missing.
            return AppUtils.getSimpleInfo(getContext());
        }
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The field is copied on the UI thread, so the GL task reports the value seen at
                // that moment even if appInfo is reassigned before the GL thread runs.
                final AppInfo tempInfo = appInfo;
                ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        if (tempInfo == null) {
                            onAppInfoCallBack("{}");
                        } else {
                            onAppInfoCallBack(tempInfo.toString());
                        }
                    }
                });
            }
        });
        // The return value reads appInfo on the calling thread, separately from the snapshot the
        // posted task takes later.
        if (appInfo == null) {
            return AppUtils.getSimpleInfo(getContext());
        } else {
            return appInfo.toString();
        }
    }

    public static native void onDeviceIdCallBack(String id);

    /**
     * Strict channels without consent get the literal string "undefined" and no callback.
     * Otherwise DeviceUtils.getDeviceId runs twice: once on the UI thread for onDeviceIdCallBack
     * and once on the calling thread for the return value, so the game receives the id both ways.
     */
    public static String getDeviceId_2() {
        if (PackageUtil.isStrictChannel() && !SPUtils.getInstance().isAgreePrivacyAgreement(getContext())) {
            return "undefined";
        }
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final String id = DeviceUtils.getDeviceId(getContext());
                ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        onDeviceIdCallBack(id);
                    }
                });
            }
        });
        return DeviceUtils.getDeviceId(getContext());
    }

    public static native void onRomeDeviceIdCallBack(String id);

    /**
     * Unlike getAppInfo and getDeviceId_2, this method has no consent check and no UI-thread hop;
     * the callback goes straight to the GL thread.
     */
    public static String getRomeDeviceId() {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                onRomeDeviceIdCallBack(RomeUtils.getInstance().getDeviceId());
            }
        });
        // Returns the static RomeUtils.deviceId as it stands now. The posted task that calls
        // getDeviceId for onRomeDeviceIdCallBack runs later on the GL thread.
        return RomeUtils.deviceId;
    }

    /**
     * Returns Constant.CHANNEL directly, on whatever thread calls it.
     */
    public static String getChannel() {
        return Constant.CHANNEL;
    }

    /**
     * 退出游戏
     */
    public static void exit() {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VIVOUtils.getInstance().exit(getContext());
                BaiduUtils.getInstance().exit((AppActivity) getContext());
                OPPOUtils.getInstance().exit((AppActivity) getContext());
                XiaomiUtils.getInstance().exit((AppActivity) getContext());
                RomeUtils.getInstance().exit((AppActivity) getContext());
                QuickUtils.getInstance().exit((AppActivity) getContext());
                CCUtils.getInstance().exit((AppActivity) getContext());
                BoboUtils.getInstance().exit((AppActivity) getContext());
                ShunyouUtils.getInstance().exit(getContext());
                Yu360Utils.getInstance().exit((AppActivity) getContext());
                HaiwanyouUtils.getInstance().exit();
                FengmianUtils.getInstance().exit();
                DaqinUtils.getInstance().exit((AppActivity) getContext());
                KyzhUtils.getInstance().exit();
                YukuaiUtils.getInstance().exit((AppActivity) getContext());
                FenjinUtils.getInstance().exit((AppActivity) getContext());
                SimoUtils.getInstance().exit(getContext());
                BenleiUtils.getInstance().exit((AppActivity) getContext());
                YouxiyouUtils.getInstance().exit((AppActivity) getContext());
                RuilaUtils.getInstance().exit((AppActivity) getContext());
            }
        });
    }

    private void exitProcess() {
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        System.gc();
    }

    /**
     * 获取状态栏高度
     */
    public static float getStatusBarHeight() {
        return screenBarHeight;
    }

    public static native void onThirdLoginCallBack(int type, String args);

    public static native void onQuickRealNameInfoCallBack(String data);

    /**
     * Starts the QuickUtils real-name check on the UI thread; this method returns before the check
     * runs.
     */
    public static void quickCheckRealName() {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                QuickUtils.getInstance().checkRealName((AppActivity) getContext());
            }
        });
    }

    /**
     * 第三方登录
     */
    public static void openThirdLogin(final int loginType) {
        // The code is logged at error level before the hop. An unknown code is logged but produces
        // no login and no callback.
        LogUtils.e("第三方登录", loginType + "");
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread, so each wrapper's login call is made from there.
                thirdLoginByType(loginType);
            }
        });
    }

    /**
     * 第三方登出
     */
    public static void thirdLogout() {
        // Each call runs the logout of every listed wrapper, not just the one used to log in, and
        // leaves loginType unchanged. Wrappers missing from this list, such as VIVOUtils,
        // OPPOUtils and XiaomiUtils, are not told about the logout.
        LogUtils.e("第三方", "退出登录");
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                YYBUtils.getInstance().logout(getContext());
                BaiduUtils.getInstance().logout();
                HuaweiUtils.getInstance().logout();
                HeishaUtils.getInstance().logout();
                RomeUtils.getInstance().logout();
                QuickUtils.getInstance().logout((AppActivity) getContext());
                CCUtils.getInstance().logout((AppActivity) getContext());
                BoboUtils.getInstance().logout((AppActivity) getContext());
                MZWUtils.getInstance().logout();
                LexinUtils.getInstance().logout();
                ShunyouUtils.getInstance().logout();
                HaiwanyouUtils.getInstance().logout();
                FengmianUtils.getInstance().logout();
                DaqinUtils.getInstance().logout();
                YiniuUtils.getInstance().logout((AppActivity) getContext());
                CanlongUtils.getInstance().logout();
                KyzhUtils.getInstance().logout((AppActivity) getContext());
                YukuaiUtils.getInstance().logout((AppActivity) getContext());
                BaoyouUtils.getInstance().logout();
                FenjinUtils.getInstance().logout((AppActivity) getContext());
                ShunwangUtils.getInstance().logout();
                BenleiUtils.getInstance().logout((AppActivity) getContext());
                YouxiyouUtils.getInstance().logout((AppActivity) getContext());
                HTTUtils.getInstance().logout();
                CoolpadUtils.getInstance().logout();
                YuanshuaiUtils.getInstance().logout();
                RuilaUtils.getInstance().logout((AppActivity) getContext());
            }
        });
    }

    /**
     * Maps a numeric login code to one wrapper's login call. Several codes share a wrapper: the
     * seventeen codes in the first shared group go to QuickUtils, 56, 57, 79, 101 and 114 go to
     * KyzhUtils, and 94 and 107 go to YuanshuaiUtils. An unlisted code reaches default and does
     * nothing. It runs on the UI thread because openThirdLogin posts it there.
     */
    private static void thirdLoginByType(int loginType) {
        switch (loginType) {
            case 10: {
                //微信登录
                AppActivity.loginType = loginType;
                YYBUtils.getInstance().loginWX();
                break;
            }
            case 11: {
                //QQ登录
                AppActivity.loginType = loginType;
                YYBUtils.getInstance().loginQQ();
                break;
            }
            case 12: {
                //VIVO登录
                VIVOUtils.getInstance().login();
                break;
            }
            case 13: {
                //百度登录
                BaiduUtils.getInstance().login();
                break;
            }
            case 14: {
                //华为登录
                HuaweiUtils.getInstance().login((AppActivity) getContext());
                break;
            }
            case 15: {
                //OPPO登录
                OPPOUtils.getInstance().login((AppActivity) getContext());
                break;
            }
            case 16: {
                //小米登录
                XiaomiUtils.getInstance().login((AppActivity) getContext());
                break;
            }
            case 17: {
                //苏宁登录
                SuningUtils.getInstance().login();
                break;
            }
            case 18: {
                //正版微信登录
                OfficialUtils.getInstance().wxLogin();
                break;
            }
            case 19: {
                //黑鲨登录
                HeishaUtils.getInstance().login((AppActivity) getContext());
                break;
            }
            case 20: {
                //rome登录
                RomeUtils.getInstance().wxLogin();
                break;
            }
            // Seventeen codes, from 21 up to 500, start the same QuickUtils login with the
            // activity. The code itself is not passed on, so QuickUtils cannot tell them apart
            // from this call.
            case 21:
            case 28:
            case 30:
            case 40:
            case 46:
            case 53:
            case 55:
            case 62:
            case 69:
            case 71:
            case 76:
            case 81:
            case 89:
            case 96:
            case 98:
            case 117:
            case 500: {
                //quick登录
                QuickUtils.getInstance().login((AppActivity) getContext());
                break;
            }
            case 22: {
                //cc登录
                CCUtils.getInstance().showDlgPrivacyAgreement((AppActivity) getContext(), true);
                break;
            }
            case 26: {
                //bobo登录
                BoboUtils.getInstance().login((AppActivity) getContext());
                break;
            }
            case 27: {
                MZWUtils.getInstance().login();
                break;
            }
            case 31: {
                LenovoUtils.getInstance().login((AppActivity) getContext());
                break;
            }
            case 33: {
                //乐信登录
                LexinUtils.getInstance().login();
                break;
            }
            case 37: {
                ShunyouUtils.getInstance().login(getContext());
                break;
            }
            case 38: {
                HaiwanyouUtils.getInstance().login(getContext());
                break;
            }
            case 39: {
                Yu360Utils.getInstance().login((AppActivity) getContext());
                break;
            }
            case 44: {
                YiniuUtils.getInstance().login((AppActivity) getContext());
                break;
            }
            case 45: {
                DaqinUtils.getInstance().login((AppActivity) getContext());
                break;
            }
            case 49: {
                CanlongUtils.getInstance().login();
                break;
            }
            case 56:
            case 57:
            case 79:
            case 101:
            case 114: {
                // All five codes reach KyzhUtils.login, which takes no argument, so the wrapper
                // cannot see which code was used.
                KyzhUtils.getInstance().login();
                break;
            }
            case 59: {
                YukuaiUtils.getInstance().login((AppActivity) getContext());
                break;
            }
            case 61: {
                BaoyouUtils.getInstance().login();
                break;
            }
            case 63: {
                FenjinUtils.getInstance().login((AppActivity) getContext());
                break;
            }
            case 64: {
                SimoUtils.getInstance().login((AppActivity) getContext());
                break;
            }
            case 70: {
                ShunwangUtils.getInstance().login((AppActivity) getContext());
                break;
            }
            case 72: {
                FengmianUtils.getInstance().login((AppActivity) getContext());
                break;
            }
            case 73: {
                YoukaUtils.getInstance().login(getContext());
                break;
            }
            case 74: {
                BenleiUtils.getInstance().login((AppActivity) getContext());
                break;
            }
            case 82: {
                TianjiUtils.getInstance().login();
                break;
            }
            case 85: {
                YouxiyouUtils.getInstance().login((AppActivity) getContext());
                break;
            }
            case 87: {
                HTTUtils.getInstance().login();
                break;
            }
            case 93: {
                // Code 93 asks CoolpadUtils for an auth code instead of calling a method named
                // login.
                CoolpadUtils.getInstance().getAuthCode();
                break;
            }
            case 94:
            case 107: {
                YuanshuaiUtils.getInstance().login();
                break;
            }
            case 104: {
                RuilaUtils.getInstance().login((AppActivity) getContext());
                break;
            }
            case 105: {
                BeijixingUtils.getInstance().login(getContext());
                break;
            }
            case 108: {
                BanmaUtils.getInstance().login((AppActivity) getContext());
                break;
            }
            default:
                break;
        }
    }

    /**
     * 保存图片到相册
     *
     * @param path 图片路径
     */
    public static void capture(final String path) {
        // A null or empty path returns at once without calling captureResult, so the game gets no
        // result for it.
        if (path == null) {
            return;
        }
        if (path.length() <= 0) {
            return;
        }

        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final XXPermissions permission = XXPermissions.with(getContext());
                // Both storage permissions are requested together. hasPermission acts only when
                // isAll is true, so a partial grant ends with no captureResult, while noPermission
                // reports false.
                permission.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                permission.request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        if (isAll) {
                            try {
                                // The display name is the text after the last '/', so
                                // "/sdcard/shots/a.png" gives "a.png". With no slash, lastIndexOf
                                // returns -1, the +1 makes it 0, and the whole path becomes the
                                // name.
                                String fileName = path.substring(path.lastIndexOf("/") + 1);
                                // insertImage copies the file into the MediaStore images
                                // collection with that title and no description. An exception here
                                // or in the broadcast below lands in the catch and reports false.
                                MediaStore.Images.Media.insertImage(getContext().getContentResolver(), path, fileName, null);

                                // The media-scanner broadcast asks the system to index the
                                // original file at its own path as well.
                                getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
                                ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnGLThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        captureResult(true);
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                                ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnGLThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        captureResult(false);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                captureResult(false);
                            }
                        });
                    }
                });
            }
        });

    }

    public static native void captureResult(boolean result);

    public static void facebookLogin() {

    }

    public static native void facebookLoginCallBack(boolean isSuccess, String token);

    public static void facebookLogout() {

    }

    /**
     * Always returns "zh"; the device locale is not consulted.
     */
    public static String getLanguage() {
        return "zh";
    }

    public static void googlePay(String goodsId, String orderId) {

    }

    public static native void googlePaySuccess(String orderId, String data);

    public static native void googlePayFail(String orderId, int state);

    public static native void onBackKeyEventCallBack();

    /**
     * Runs on the calling thread without a UI hop and returns the outcome directly: true once the
     * clip is set, false if any step throws, for example a NullPointerException when no
     * ClipboardManager comes back.
     */
    public static boolean copyStr(final String text) {
        try {
            //获取剪贴板管理器：
            ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("Buyu_Label", text);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 打开图片选择
     */
    public static void openImgSelector() {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Storage permission is requested on each call. Because isAll is not checked,
                // unlike in capture, the selector opens even when only part of the request was
                // granted.
                final XXPermissions permission = XXPermissions.with(getContext());
                permission.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                permission.request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        openPictureSelector();
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        // A denial only shows this fixed toast text; no onImgSelectResult is sent.
                        ToastUtil.show("缺少存储权限");
                    }
                });
            }
        });
    }

    /**
     * Opens the general PictureUtils selector for the activity; its only caller is the grant path
     * in openImgSelector.
     */
    private static void openPictureSelector() {
        PictureUtils.getInstance().openPictureSelector((AppActivity) getContext());
    }

    /**
     * 打开头像框图片选择
     */
    public static void openHeaderSelector() {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Opens the header selector directly, without requesting storage permission first,
                // unlike openImgSelector.
                PictureUtils.getInstance().openHeaderSelector((AppActivity) getContext());
            }
        });
    }

    public static native void onImgSelectResult(String type, String result);

    public static native void onHeaderSelectResult(String type, String result);

    public static void reportKSAction(String actionPost) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The action string reaches OfficialUtils.reportKSAction unchanged.
                OfficialUtils.getInstance().reportKSAction(actionPost);
            }
        });
    }

    /**
     * The channel pay and role-report bridges from here on share one shape. Each captures its
     * arguments as finals, posts to the UI thread and hands the strings to the wrapper unparsed.
     * Each returns before the wrapper runs and returns nothing, so any result has to come back
     * through the wrapper itself.
     */
    public static void yukuaiPay(final String info, final String sign) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                YukuaiUtils.getInstance().pay((AppActivity) getContext(), info, sign);
            }
        });
    }

    public static void yukuaiReportRole(final String info) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                YukuaiUtils.getInstance().uploadRole(info);
            }
        });
    }

    public static void fenjinPay(final String info, final String sign) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FenjinUtils.getInstance().pay((AppActivity) getContext(), info, sign);
            }
        });
    }

    public static void fenjinReportRole(final String info) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FenjinUtils.getInstance().uploadRole(info);
            }
        });
    }

    public static void httPay(final String payInfo, final String role) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HTTUtils.getInstance().pay(payInfo, role);
            }
        });
    }

    public static void httReportRole(final String info) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HTTUtils.getInstance().roleReport(info);
            }
        });
    }

    public static void shunwangPay(final String info, final String role) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShunwangUtils.getInstance().pay((AppActivity) getContext(), info, role);
            }
        });
    }

    public static void boboPay(final String info, final String role) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BoboUtils.getInstance().pay((AppActivity) getContext(), info, role);
            }
        });
    }

    public static void boboReportRole(final String info) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BoboUtils.getInstance().uploadRole(info);
            }
        });
    }

    public static void simoPay(final String info, final String role) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SimoUtils.getInstance().pay(getContext(), info, role);
            }
        });
    }

    /**
     * The numeric type and the info and power strings are forwarded as given; nothing is checked
     * on this side.
     */
    public static void simoReportRole(final int type, final String info, final String power) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SimoUtils.getInstance().roleReport(type, info, power);
            }
        });
    }

    public static void benleiPay(final String info) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BenleiUtils.getInstance().pay((AppActivity) getContext(), info);
            }
        });
    }

    public static void benleiReportRole(final String info) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BenleiUtils.getInstance().reportRole((AppActivity) getContext(), info);
            }
        });
    }
    public static void kyzhPay(final String info, final String role) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                KyzhUtils.getInstance().pay((AppActivity) getContext(), info, role);
            }
        });
    }

    public static void kyzhReportRole(final String info) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                KyzhUtils.getInstance().reportRole(info);
            }
        });
    }

    public static void baoyouPay(final String info, final String role) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BaoyouUtils.getInstance().pay(info, role);
            }
        });
    }

    public static void baoyouReportRole(final int mode, final String info) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BaoyouUtils.getInstance().reportRole(mode, info);
            }
        });
    }

    public static void canlongPay(final String info, final String role) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CanlongUtils.getInstance().pay(info, role);
            }
        });
    }

    public static void canlongReportRole(final int mode, final String info) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CanlongUtils.getInstance().reportRole(mode, info);
            }
        });
    }

    public static void daqinPay(final String info, final String role) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DaqinUtils.getInstance().pay((AppActivity) getContext(), info, role);
            }
        });
    }

    public static void daqinReportRole(final int code, final String name) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DaqinUtils.getInstance().reportRole((AppActivity) getContext(), code, name);
            }
        });
    }

    /**
     * Name and ID-card number are forwarded as given, with no validation here.
     */
    public static void daqinIdentity(final String name, final String idCard) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DaqinUtils.getInstance().reportIdentity(name, idCard);
            }
        });
    }

    public static native void onDaqinAgeTypeCallBack(int ageType);

    public static void yiniuPay(final String info, final String role) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                YiniuUtils.getInstance().pay((AppActivity) getContext(), info, role);
            }
        });
    }

    public static void yiniuReportRole(final String info, final String power) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                YiniuUtils.getInstance().reportRole(info, power);
            }
        });
    }

    public static native void onYiniuLogoutCallBack();

    public static void yu360Pay(final String qihooInfo, final String info, final String power) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Yu360Utils.pay receives the context cast to a plain Activity, where most other
                // wrappers receive AppActivity.
                Yu360Utils.getInstance().pay((Activity) getContext(), qihooInfo, info, power);
            }
        });
    }

    public static void yu360ReportRole(final String action, final String info) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Yu360Utils.getInstance().reportRoleInfo(getContext(), action, info);
            }
        });
    }

    public static void lexinPay(final String info, final String role) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LexinUtils.getInstance().pay(info, role);
            }
        });
    }

    public static void lexinReportRole(final int mode, final String info) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LexinUtils.getInstance().reportRole(mode, info);
            }
        });
    }

    public static void mzwPay(final String info) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MZWUtils.getInstance().pay(info);
            }
        });
    }

    public static void quickPay(final String info, final String role) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                QuickUtils.getInstance().pay((AppActivity) getContext(), info, role);
            }
        });
    }

    public static void quickReportRole(final boolean isCreate, final String role) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                QuickUtils.getInstance().uploadRoleInfo((AppActivity) getContext(), isCreate, role);
            }
        });
    }

    public static void ccPay(final String info, final String role) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CCUtils.getInstance().pay((AppActivity) getContext(), info, role);
            }
        });
    }

    public static void ccReportRole(final int type, final String role) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CCUtils.getInstance().submitUserInfo(type, role);
            }
        });
    }

    /**
     * Parses info as JSON on the UI thread and picks the payment path. A non-empty "thirdPartyId"
     * selects pay, and a missing key or an empty value selects pay2. Example:
     * {"thirdPartyId":"x1"} gives pay, while {"thirdPartyId":""} or {} gives pay2. Text that is
     * not valid JSON throws inside the try, is only printed, and starts no payment and sends no
     * callback.
     */
    public static void huaweiPay(final String info) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(info);
                    if (jsonObject.has("thirdPartyId")&& jsonObject.getString("thirdPartyId").length()>0){
                        HuaweiUtils.getInstance().pay((AppActivity) getContext(), jsonObject);
                    }else {
                        HuaweiUtils.getInstance().pay2((AppActivity) getContext(), jsonObject);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    public static native void onHuaweiPayCallBack(String info, String orderId);

    public static void huaweiObtainOwnedPurchases() {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HuaweiUtils.getInstance().obtainOwnedPurchases((AppActivity) getContext());
            }
        });
    }

    public static native void onHuaweiLoginCallBack(boolean isSuccess, String info);

    public static native void onHuaweiPlayerExtraInfo(String info);

    public static void getHuaweiPlayerExtraInfo() {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HuaweiUtils.getInstance().getPlayerExtraInfo();
            }
        });
    }

    /**
     * 正版微信支付
     *
     * @param info
     */
    public static void wxPay(final String info) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each call runs both OfficialUtils.wxPay and RomeUtils.wxPay with the same info
                // string.
                OfficialUtils.getInstance().wxPay(info);
                RomeUtils.getInstance().wxPay(info);
            }
        });
    }

    /**
     * 微信H5支付
     *
     * @param url
     */
    public static void wxH5Pay(String url, String referer) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The URL opens in WebActivity with a "referer" extra and a fixed title, not in an
                // external viewer as with openUrl type 2.
                Intent intent = new Intent(Cocos2dxActivity.getContext(), WebActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("referer", referer);
                intent.putExtra("title", "微信支付");
                Cocos2dxActivity.getContext().startActivity(intent);
            }
        });
    }

    /**
     * 正版微信登录回调
     */
    public native static void onWechatCodeCallBack(String code);

    public static void xiaomiPay(final String pay) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                XiaomiUtils.getInstance().pay((AppActivity) getContext(), pay);
            }
        });
    }

    public static void xiaomiReportRole(final String role) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                XiaomiUtils.getInstance().reportRole((AppActivity) getContext(), role);
            }
        });
    }

    public static void reportGDTAction(final String data) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                YYBUtils.getInstance().reportGDTAction(data);
            }
        });
    }

    public static void baiduOCPCReport(final String action) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This bridge goes to OfficialUtils.reportBDAction, not to BaiduUtils.
                OfficialUtils.getInstance().reportBDAction(action);
            }
        });
    }

    public static void lenovoPay(final String info) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LenovoUtils.getInstance().pay((AppActivity) getContext(), info);
            }
        });
    }

    public static native void reportException(String exception, String exceptionDetail, String exceptionStack);

    public static native void onAgeCallBack(boolean isUnderAge, int limit);

    /**
     * Each call switches the YYBUtils and HuaweiUtils timers together; only YYBUtils also receives
     * the context.
     */
    public static void toggleAntiAddictGameTimer(final boolean toggle) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                YYBUtils.getInstance().toggleTimer(getContext(), toggle);
                HuaweiUtils.getInstance().toggleTimer(toggle);
            }
        });
    }

    public static void yuanshuaiReportRole(final String info) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                YuanshuaiUtils.getInstance().roleReport(info);
            }
        });
    }

    public static void yuanshuaiPay(final String info, final String role) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                YuanshuaiUtils.getInstance().pay(info, role);
            }
        });
    }

    public static void coolpadPay(final String info, final String role, final String cpInfo) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CoolpadUtils.getInstance().pay((AppActivity) getContext(), info, role, cpInfo);
            }
        });
    }

    public static void ruilaReportRole(final String info) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RuilaUtils.getInstance().uploadRole(info);
            }
        });
    }

    public static void ruilaPay(final String info, final String role) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RuilaUtils.getInstance().pay((AppActivity) getContext(), info, role);
            }
        });
    }

    public static void beijixingReportRole(final String info, final String role) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BeijixingUtils.getInstance().uploadInfo(info, role);
            }
        });
    }

    public static void beijixingPay(final String orderInfo, final String info) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BeijixingUtils.getInstance().pay(getContext(), orderInfo, info);
            }
        });
    }

    public static void tianjiPay(final String orderInfo, final String roleInfo) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TianjiUtils.getInstance().pay(orderInfo, roleInfo);
            }
        });
    }

    public static void tianjiReportRole(final int type, final String roleInfo) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TianjiUtils.getInstance().reportRole(type, roleInfo);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keep-screen-on and fullscreen are set on the window before the superclass onCreate runs,
        // so they are already in effect during the superclass setup.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // When this instance is not the root of its task, it stops after the superclass setup and
        // skips all SDK setup below. onDestroy applies the same check, so teardown matches.
        if (!isTaskRoot()) {
            return;
        }

        // Strict channels read the device id, build appInfo and start Bugly only if consent was
        // stored earlier. Without consent, appInfo stays null for this launch, because
        // togglePrivacyAgreement does not fill it. Non-strict channels always collect and do not
        // start Bugly here.
        if (PackageUtil.isStrictChannel()) {
            //设备信息
            if (SPUtils.getInstance().isAgreePrivacyAgreement(getContext())) {
                // Called for its side effect; the returned id is discarded here.
                DeviceUtils.getDeviceId(getContext());
                appInfo = AppUtils.getAppInfo(getContext());
                BuglyUtils.getInstance().init();
            }
        } else {
            DeviceUtils.getDeviceId(getContext());
            appInfo = AppUtils.getAppInfo(getContext());
        }

        // Wrapper setup runs on every task-root launch regardless of channel or consent, in the
        // order listed, and each wrapper receives this activity.
        SDKWrapper.getInstance().init(this);
        YYBUtils.getInstance().init(this);
        VIVOUtils.getInstance().init(this);
        BaiduUtils.getInstance().init2(this);
        HuaweiUtils.getInstance().initClient(this);
        OPPOUtils.getInstance().init(this);
        SuningUtils.getInstance().init(this);
        // SuningUtils gets init with the activity and then onCreate with the saved-state bundle,
        // which is null on a fresh start.
        SuningUtils.getInstance().onCreate(savedInstanceState);
        YMUtils.getInstance().onAppStart(this);
        RomeUtils.getInstance().initRequest(this);
        XiaomiUtils.getInstance().onUserAgreed(this);
        QuickUtils.getInstance().onCreate(this);
        // QuickUtils receives onCreate before init, whereas CCUtils receives init before onCreate
        // and TianjiUtils gets init before a no-argument onCreate.
        QuickUtils.getInstance().init(this);
        CCUtils.getInstance().init(this);
        CCUtils.getInstance().onCreate(this);
        BoboUtils.getInstance().init(this);
        MZWUtils.getInstance().init(this);
        LenovoUtils.getInstance().init(this);
        LexinUtils.getInstance().init(this);
        ShunyouUtils.getInstance().init(this);//顺游
        Yu360Utils.getInstance().init(this);
        HaiwanyouUtils.getInstance().init(this);
        FengmianUtils.getInstance().init(this);
        DaqinUtils.getInstance().init(this);
        YiniuUtils.getInstance().init(this);
        CanlongUtils.getInstance().init(this);
        KyzhUtils.getInstance().init(this);
        YukuaiUtils.getInstance().init(this);
        BaoyouUtils.getInstance().init(this);
        FenjinUtils.getInstance().init(this);
        SimoUtils.getInstance().init(this);
        ShunwangUtils.getInstance().init(this);
        BenleiUtils.getInstance().init(this);
        TianjiUtils.getInstance().init(this);
        TianjiUtils.getInstance().onCreate();
        YouxiyouUtils.getInstance().init(this);
        HTTUtils.getInstance().init(this);
        // CoolpadUtils gets only onCreate here, with no separate init call.
        CoolpadUtils.getInstance().onCreate(this);
        YuanshuaiUtils.getInstance().init(this);
        RuilaUtils.getInstance().init(this);
        BeijixingUtils.getInstance().init(this);
        LogUtils.init(this);

        // checkSelfPermission returns 0 (PERMISSION_GRANTED) or -1 (PERMISSION_DENIED), so the log
        // line reads "check:0" or "check:-1".
        LogUtils.e("check:"+ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE));

        //获取状态高度
        initStatusBarHeight();

        //初始化channel快捷方式
        ShortcutUtils.getInstance().createChannelShortcut(this);
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Requests RGB565 color (5, 6 and 5 bits), no alpha, a 16-bit depth buffer and an 8-bit
        // stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        // Registering this activity routes key codes from the GL view to onKeyEvent.
        glSurfaceView.setKeyEventListener(this);
        return glSurfaceView;
    }

    @Override
    protected void onDestroy() {
        // ShunwangUtils is torn down before super.onDestroy and before the task-root check, so it
        // runs even for instances that skipped SDK setup in onCreate. Every other teardown below
        // runs only for the task root.
        ShunwangUtils.getInstance().onDestroy();
        super.onDestroy();
        if (!isTaskRoot()) {
            return;
        }
        SDKWrapper.getInstance().onDestroy();
        SuningUtils.getInstance().onDestroy();
        HeishaUtils.getInstance().onDestroy();
        QuickUtils.getInstance().onDestroy(this);
        CCUtils.getInstance().onDestroy(this);
        BoboUtils.getInstance().onDestroy();
        MZWUtils.getInstance().onDestroy();
        ShunyouUtils.getInstance().onDestroy();
        Yu360Utils.getInstance().destroy(this);
        DaqinUtils.getInstance().onDestroy(this);
        YukuaiUtils.getInstance().onDestroy();
        BaoyouUtils.getInstance().onDestroy();
        FenjinUtils.getInstance().onDestroy();
        SimoUtils.getInstance().onDestroy();
        BenleiUtils.getInstance().onDestroy(this);
        TianjiUtils.getInstance().onDestroy();
        HTTUtils.getInstance().onDestroy();
        CoolpadUtils.getInstance().onDestroy();
        YuanshuaiUtils.getInstance().onDestroy();
        RuilaUtils.getInstance().onDestroy();
        BeijixingUtils.getInstance().onDestroy();
    }

    public void onKillProcess() {
        YMUtils.getInstance().onKillProcess(this);
    }

    @Override
    public void onBackPressed() {
        // LogUtils.canGoBack can veto the back press entirely; when it returns false, nothing else
        // runs.
        if (!LogUtils.canGoBack(this)) {
            return;
        }
        SDKWrapper.getInstance().onBackPressed();
        HeishaUtils.getInstance().exit();
        ShunyouUtils.getInstance().onBackPressed();
        DaqinUtils.getInstance().onBackPressed(this);
        // A true result from TianjiUtils.onBackPressed consumes the press, so
        // onBackKeyEventCallBack is not posted. super.onBackPressed is never called, so the back
        // key does not finish this activity through the default path.
        if (TianjiUtils.getInstance().onBackPressed()) {
            return;
        }
        // Reached only when canGoBack allowed the press and TianjiUtils did not consume it.
        onBackKeyEvent();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Every listed wrapper sees every new intent; the intent is not filtered on this side.
        SDKWrapper.getInstance().onNewIntent(intent);
        SuningUtils.getInstance().onNewIntent(intent);
        QuickUtils.getInstance().onNewIntent(intent);
        CCUtils.getInstance().onNewIntent(this, intent);
        ShunyouUtils.getInstance().onNewIntent(intent);
        Yu360Utils.getInstance().onNewIntent(this, intent);
        DaqinUtils.getInstance().onNewIntent(this, intent);
        SimoUtils.getInstance().onNewIntent(intent);
        TianjiUtils.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every listed wrapper receives every result, whatever request code it carries or
        // whichever wrapper started the activity. HuaweiUtils is given no resultCode.
        SDKWrapper.getInstance().onActivityResult(requestCode, resultCode, data);
        YYBUtils.getInstance().onActivityResult(this, requestCode, resultCode, data);
        HuaweiUtils.getInstance().onActivityResult(this, requestCode, data);
        SuningUtils.getInstance().onActivityResult(requestCode, resultCode, data);
        QuickUtils.getInstance().onActivityResult(this, requestCode, resultCode, data);
        CCUtils.getInstance().onActivityResult(this, requestCode, resultCode, data);
        BoboUtils.getInstance().onActivityResult(requestCode, resultCode, data);
        LexinUtils.getInstance().onActivityResult(requestCode, resultCode, data);
        ShunyouUtils.getInstance().onActivityResult(requestCode, resultCode, data);
        Yu360Utils.getInstance().onActivityResult(this, requestCode, resultCode, data);
        DaqinUtils.getInstance().onActivityResult(this, requestCode, resultCode, data);
        YukuaiUtils.getInstance().onActivityResult(requestCode, resultCode, data);
        FenjinUtils.getInstance().onActivityResult(requestCode, resultCode, data);
        SimoUtils.getInstance().onActivityResult(requestCode, resultCode, data);
        TianjiUtils.getInstance().onActivityResult(requestCode, resultCode, data);
        CoolpadUtils.getInstance().onActivityResult(requestCode, resultCode, data);
        RuilaUtils.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        // SDKWrapper and SuningUtils are notified before super.onStart, and the remaining wrappers
        // after it.
        SDKWrapper.getInstance().onStart();
        SuningUtils.getInstance().onStart();
        super.onStart();
        QuickUtils.getInstance().onStart(this);
        CCUtils.getInstance().onStart(this);
        ShunyouUtils.getInstance().onStart();
        Yu360Utils.getInstance().onStart(this);
        DaqinUtils.getInstance().onStart(this);
        SimoUtils.getInstance().onStart();
        BenleiUtils.getInstance().onStart(this);
        TianjiUtils.getInstance().onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKWrapper.getInstance().onResume();
        BaiduUtils.getInstance().onResume(this);
        // The float window shown here on each resume is hidden again by hideFloatWindow in
        // onPause.
        HuaweiUtils.getInstance().showFloatWindow(this);
        OfficialUtils.getInstance().onKSOnResume(this);
        SuningUtils.getInstance().onResume();
        HeishaUtils.getInstance().onResume();
        QuickUtils.getInstance().onResume(this);
        CCUtils.getInstance().onResume(this);
        BoboUtils.getInstance().onResume(this);
        ShunyouUtils.getInstance().onResume();
        Yu360Utils.getInstance().onResume(this);
        HaiwanyouUtils.getInstance().onResume();
        FengmianUtils.getInstance().onResume();
        DaqinUtils.getInstance().onResume(this);
        YiniuUtils.getInstance().onResume(this);
        CanlongUtils.getInstance().onResume();
        YukuaiUtils.getInstance().onResume(this);
        FenjinUtils.getInstance().onResume(this);
        SimoUtils.getInstance().onResume();
        BenleiUtils.getInstance().onResume(this);
        TianjiUtils.getInstance().onResume();
        YouxiyouUtils.getInstance().onResume(this);
        CoolpadUtils.getInstance().onResume();
        RuilaUtils.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKWrapper.getInstance().onPause();
        BaiduUtils.getInstance().onPause(this);
        HuaweiUtils.getInstance().hideFloatWindow(this);
        OfficialUtils.getInstance().onKSOnPause(this);
        SuningUtils.getInstance().onPause();
        QuickUtils.getInstance().onPause(this);
        CCUtils.getInstance().onPause(this);
        BoboUtils.getInstance().onPause(this);
        ShunyouUtils.getInstance().onPause();
        Yu360Utils.getInstance().onPause(this);
        DaqinUtils.getInstance().onPause(this);
        YiniuUtils.getInstance().onPause(this);
        YukuaiUtils.getInstance().onPause(this);
        FenjinUtils.getInstance().onPause(this);
        SimoUtils.getInstance().onPause();
        BenleiUtils.getInstance().onPause(this);
        TianjiUtils.getInstance().onPause();
        YouxiyouUtils.getInstance().onPause(this);
        CoolpadUtils.getInstance().onPause();
        RuilaUtils.getInstance().onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKWrapper.getInstance().onStop();
        SuningUtils.getInstance().onStop();
        HeishaUtils.getInstance().onStop();
        QuickUtils.getInstance().onStop(this);
        CCUtils.getInstance().onStop(this);
        BoboUtils.getInstance().onStop(this);
        ShunyouUtils.getInstance().onStop();
        Yu360Utils.getInstance().onStop(this);
        HaiwanyouUtils.getInstance().onStop();
        FengmianUtils.getInstance().onStop();
        DaqinUtils.getInstance().onStop(this);
        CanlongUtils.getInstance().onStop();
        YukuaiUtils.getInstance().onStop(this);
        FenjinUtils.getInstance().onStop(this);
        SimoUtils.getInstance().onStop();
        BenleiUtils.getInstance().onStop(this);
        TianjiUtils.getInstance().onStop();
        RuilaUtils.getInstance().onStop(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SDKWrapper.getInstance().onRestart();
        SuningUtils.getInstance().onRestart();
        QuickUtils.getInstance().onRestart(this);
        CCUtils.getInstance().onRestart(this);
        ShunyouUtils.getInstance().onRestart();
        Yu360Utils.getInstance().onReStart(this);
        HaiwanyouUtils.getInstance().onReStart();
        FengmianUtils.getInstance().onReStart();
        DaqinUtils.getInstance().onRestart(this);
        SimoUtils.getInstance().onRestart();
        TianjiUtils.getInstance().onRestart();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // SDKWrapper writes into outState before the superclass saves its own state, and
        // onRestoreInstanceState likewise lets SDKWrapper read before the superclass restores.
        SDKWrapper.getInstance().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        SDKWrapper.getInstance().onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // SDKWrapper sees the new configuration before the superclass, while SuningUtils,
        // ShunyouUtils and TianjiUtils see it after.
        SDKWrapper.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
        SuningUtils.getInstance().onConfigurationChange(newConfig);
        ShunyouUtils.getInstance().onConfigurationChanged(newConfig);
        TianjiUtils.getInstance().onConfigurationChanged(newConfig);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results go to the superclass first and then to CCUtils, DaqinUtils, SimoUtils and
        // TianjiUtils; wrappers not listed receive no permission results here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CCUtils.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        DaqinUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        SimoUtils.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        TianjiUtils.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onKeyEvent(int keyCode) {
        // Only the back key is handled. It applies the same canGoBack gate and HeishaUtils exit as
        // onBackPressed but skips the SDKWrapper, Shunyou, Daqin and Tianji hooks, so TianjiUtils
        // cannot consume a back key that arrives this way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!LogUtils.canGoBack(this)) {
                return;
            }
            HeishaUtils.getInstance().exit();
            onBackKeyEvent();
        }
    }

    private void onBackKeyEvent() {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // Posted to the GL thread, so the native handler runs there whichever thread
                // detected the key.
                onBackKeyEventCallBack();
            }
        });
    }

    private void initStatusBarHeight() {
        // From API 28 the height comes from the display cutout. A listener on the decor view
        // stores the left safe inset when it is positive, else the right one. Example: left 0 and
        // right 88 gives 88, and left 120 gives 120. Missing insets, a missing cutout or an empty
        // list of bounding rects leave the field unchanged. Below API 28 the system
        // status_bar_height dimension is read in pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getDecorView().setOnApplyWindowInsetsListener((v, insets) -> {
                if (insets == null) return insets;
                DisplayCutout cutout = insets.getDisplayCutout();
                if (cutout == null) return insets;
                List<Rect> cutoutRects = cutout.getBoundingRects();
                if (cutoutRects == null || cutoutRects.size() == 0) {
                    return insets;
                }
                // 横屏时刘海在左侧或右侧，取其安全边距
                screenBarHeight = cutout.getSafeInsetLeft() > 0 ? cutout.getSafeInsetLeft() : cutout.getSafeInsetRight();
                return insets;
            });
        } else {
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            screenBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
    }

    /**
     * 用于百度登录的回调函数
     */
    public static native void onBaiduChangeAccount(boolean isSuccess);

    public static native void onBaiduSessionInvalid();

    public static void baiduPay(final String info) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BaiduUtils.getInstance().pay((AppActivity) getContext(), info);
            }
        });
    }

    public static void baiduReportRoleInfo(final String info) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BaiduUtils.getInstance().reportUserData(info);
            }
        });
    }

    public static void oppoPay(final String info) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OPPOUtils.getInstance().pay((AppActivity) getContext(), info);
            }
        });
    }

    public static void oppoReportRoleInfo(final String info) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OPPOUtils.getInstance().ReportUserGameInfo(info);
            }
        });
    }

    public static void youxiyouPay(final String ygoChannel, final String info) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                YouxiyouUtils.getInstance().pay((AppActivity) getContext(), ygoChannel, info);
            }
        });

    }

    public static void youxiyouReportRole(final String info) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                YouxiyouUtils.getInstance().uploadRole((AppActivity) getContext(), info);
            }
        });

    }


    /**
     * Only type 108 is handled, sending the order to BanmaUtils.pay. Any other type is ignored and
     * yields no result. 108 is also the BanmaUtils code in thirdLoginByType.
     */
    public static void defaultPay(final int type, final String info, final String power) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (type) {
                    case 108:
                        BanmaUtils.getInstance().pay((AppActivity) getContext(), info, power);
                        break;
                }
            }
        });

    }

    /**
     * Same dispatch as defaultPay: type 108 reports through BanmaUtils.reportInfo with action and
     * info, and other types do nothing.
     */
    public static void defaultReportRole(final int type, final String action, final String info) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (type) {
                    case 108:
                        BanmaUtils.getInstance().reportInfo((AppActivity) getContext(), action, info);
                        break;
                }
            }
        });
    }

    /**
     * Passes uid and ticket straight to RomeUtils.login. Login code 20 in thirdLoginByType uses
     * RomeUtils.wxLogin instead.
     */
    public static void romeLogin(final String uid, final String ticket) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RomeUtils.getInstance().login((AppActivity) getContext(), uid, ticket);
            }
        });
    }

    public native static void onRomeLoginCallBack(String uid, String ticket);

    public static void romeReportRole(final String info) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RomeUtils.getInstance().commitRoleInfo(info);
            }
        });
    }

    public static void romePay(final String info) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RomeUtils.getInstance().pay((AppActivity) getContext(), info);
            }
        });
    }

    public static void suningPay(final String function, final String info) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SuningUtils.getInstance().buy(function, info);
            }
        });
    }

    public static void suningReportRoleInfo(final String action, final String info) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SuningUtils.getInstance().uploadRoleInfo((AppActivity) getContext(), action, info);
            }
        });
    }

    public static void vivoBuy(final String info) {
        // The order info is logged at error level on the calling thread, before the UI-thread hop.
        LogUtils.e("buy", info);
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VIVOUtils.getInstance().buy(info);
            }
        });
    }

    public static void vivoReportRoleInfo(final String info) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VIVOUtils.getInstance().reportRoleInfo(info);
            }
        });
    }

    public static native void onFaceCallBack(String result);

    /**
     * A Toast needs a Looper thread, so the call is posted to the UI thread; game code on the GL
     * thread can therefore call this directly.
     */
    public static void toast(final String text) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(text);
            }
        });
    }

    /**
     * The message is written at info level only when the posted task runs, after any work already
     * queued on the UI thread.
     */
    public static void log(final String tag, final String text) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LogUtils.i(tag, text);
            }
        });
    }

    /**
     * YMUtils receives the application context rather than the activity, together with the alias
     * and type strings unchanged; deleteAlias passes the same arguments.
     */
    public static void setAlias(final String alias, final String type) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                YMUtils.getInstance().setAlias(getContext().getApplicationContext(), alias, type);
            }
        });
    }

    public static void deleteAlias(final String alias, final String type) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                YMUtils.getInstance().deleteAlias(getContext().getApplicationContext(), alias, type);
            }
        });
    }

    public static native void onYSDKAntiAddict(String result);

    public static void mdsBuy(final String zhoneId, final String showStr, final String ext) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // zhoneId, showStr and ext reach YYBUtils.buy unchanged, with the context added
                // first.
                YYBUtils.getInstance().buy(getContext(), zhoneId, showStr, ext);
            }
        });
    }

    /**
     * Runs on the calling thread, with no UI hop. On API 29+ it skips the IMEI and reports an
     * empty string in its place. Below that it requests READ_PHONE_STATE and reports the slot-0
     * IMEI on a grant or "" on a denial. Unlike getIMEI, no channel or consent check happens.
     */
    public static void getFourCodes() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            initFourCodes("");
        } else {
            XXPermissions permission = XXPermissions.with(getContext());
            permission.permission(Manifest.permission.READ_PHONE_STATE);
            permission.request(new OnPermission() {
                @Override
                public void hasPermission(List<String> granted, boolean isAll) {
                    String imei = DeviceUtils.getIMEI(getContext(), 0);
                    initFourCodes(imei);
                }

                @Override
                public void noPermission(List<String> denied, boolean quick) {
                    initFourCodes("");
                }
            });
        }
    }

    /**
     * Builds a JSON object from the given IMEI, Constant.OAID and the Android id and posts its
     * string form to onFourCodesCallBack on the GL thread. org.json's put drops a key whose value
     * is null, so a null OAID or Android id leaves that key out. A JSONException only prints and
     * sends no callback.
     */
    private static void initFourCodes(String imei) {
        try {
            JSONObject fourCode = new JSONObject();
            fourCode.put("imei", imei);
            fourCode.put("oaid", Constant.OAID);
            fourCode.put("aid", DeviceUtils.getAndroidId(getContext()));
            ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    onFourCodesCallBack(fourCode.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public native static void onFourCodesCallBack(String data);

    public static void getLocation() {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Cached Constant.LOCATION_DATA, when non-empty, is delivered first through
                // jsCallback. A fresh getLocation request follows in every case, so the game may
                // be called back twice.
                if (!TextUtils.isEmpty(Constant.LOCATION_DATA)) {
                    LocationUtils.getInstance().jsCallback();
                }
                LocationUtils.getInstance().getLocation(getContext());
            }
        });
    }

    public native static void onLocationCallBack(String data);

    public static void updateClient() {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each call runs both the BaiduUtils and the HuaweiUtils update checks.
                BaiduUtils.getInstance().queryGameUpdateInfo((AppActivity) getContext());
                HuaweiUtils.getInstance().updateClient();
            }
        });
    }

    public static void shunyouPay(final String info, final String power) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // ShunyouUtils.pay receives the plain context rather than the activity cast, along
                // with info and power unchanged.
                ShunyouUtils.getInstance().pay(getContext(), info, power);
            }
        });
    }

    public static void shunyouReportRole(final boolean isCreate, final String info) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShunyouUtils.getInstance().reportRole(getContext(), isCreate, info);
            }
        });
    }

    public static void heishaPay(final String info) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HeishaUtils.getInstance().pay((AppActivity) getContext(), info);
            }
        });
    }

    /**
     * info is not declared final, but it is never reassigned, so the anonymous Runnable can still
     * capture it.
     */
    public static void heishaReportRole(String info) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HeishaUtils.getInstance().reportRole(info);
            }
        });
    }

    //------------------------------haiwanyou start-------------------------------------
    public static void haiwanyouPay(final String pay, final String role) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each call forwards the same pay and role strings to both HaiwanyouUtils and
                // FengmianUtils, using Cocos2dxActivity.getContext() directly.
                HaiwanyouUtils.getInstance().pay(Cocos2dxActivity.getContext(), pay, role);
                FengmianUtils.getInstance().pay(Cocos2dxActivity.getContext(), pay, role);
            }
        });

    }

    public static void haiwanyouReportRole(final String role) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Role reports fan out to both wrappers in the same way as haiwanyouPay.
                HaiwanyouUtils.getInstance().reportRoleInfo(Cocos2dxActivity.getContext(), role);
                FengmianUtils.getInstance().reportRoleInfo(Cocos2dxActivity.getContext(), role);
            }
        });
    }
    //------------------------------haiwanyou end-------------------------------------

}
