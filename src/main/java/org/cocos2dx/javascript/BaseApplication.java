/*
 * Application subclass that sets up the channel helper singletons for the whole process.
 * attachBaseContext passes the base context to CCUtils first. onCreate then stores the application
 * context in a static field and calls preInit on one group of helpers. It calls init or onCreate
 * on a second group, then preInit on YMUtils with two string keys. It starts the OAID lookup last,
 * and only when PackageUtil.isStrictChannel returns false. Configuration changes and process
 * termination are also forwarded to CCUtils.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import org.cocos2dx.javascript.util.BaiduUtils;
import org.cocos2dx.javascript.util.BoboUtils;
import org.cocos2dx.javascript.util.CCUtils;
import org.cocos2dx.javascript.util.DaqinUtils;
import org.cocos2dx.javascript.util.FengmianUtils;
import org.cocos2dx.javascript.util.FenjinUtils;
import org.cocos2dx.javascript.util.HaiwanyouUtils;
import org.cocos2dx.javascript.util.HeishaUtils;
import org.cocos2dx.javascript.util.HuaweiUtils;
import org.cocos2dx.javascript.util.KyzhUtils;
import org.cocos2dx.javascript.util.LenovoUtils;
import org.cocos2dx.javascript.util.LexinUtils;
import org.cocos2dx.javascript.util.OAIDUtils;
import org.cocos2dx.javascript.util.PackageUtil;
import org.cocos2dx.javascript.util.YMUtils;
import org.cocos2dx.javascript.util.YYBUtils;
import org.cocos2dx.javascript.util.YiniuUtils;
import org.cocos2dx.javascript.util.Yu360Utils;
import org.cocos2dx.javascript.util.YukuaiUtils;

/**
 * 应用入口：各渠道SDK在Application层的初始化
 */
public class BaseApplication extends Application {

    /**
     * Assigned once in onCreate, so getContext returns null to anything that calls it before then.
     */
    private static Context context;

    /**
     * 全局的Application上下文
     */
    public static Context getContext() {
        return context;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs before onCreate, so the static context field is still null while CCUtils
        // handles this call.
        CCUtils.getInstance().attachBaseContext(this, base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before any helper call, so getContext is already non-null while the helpers below
        // run.
        context = getApplicationContext();

        // 各渠道预初始化
        BoboUtils.getInstance().preInit(this);
        DaqinUtils.getInstance().preInit(this);
        FengmianUtils.getInstance().preInit(this);
        FenjinUtils.getInstance().preInit(this);
        HaiwanyouUtils.getInstance().preInit(this);
        LenovoUtils.getInstance().preInit(this);
        YYBUtils.getInstance().preInit(this);
        YiniuUtils.getInstance().preInit(this);
        Yu360Utils.getInstance().preInit(this);
        YukuaiUtils.getInstance().preInit(this);

        // 需要Application的渠道初始化
        BaiduUtils.getInstance().init(this);
        HeishaUtils.getInstance().init(this);
        HuaweiUtils.getInstance().init(this);
        KyzhUtils.getInstance().init(this);
        CCUtils.getInstance().onCreate(this);
        LexinUtils.getInstance().onCreate(this);

        // 友盟推送预初始化，同意隐私协议后才正式初始化
        YMUtils.getInstance().preInit(this, "YOUR_UMENG_APP_KEY", "YOUR_UMENG_MESSAGE_SECRET");

        // 非应用商店渠道直接取OAID，供getIMEI/getFourCodes使用
        if (!PackageUtil.isStrictChannel()) {
            // On strict channels this line is skipped and Constant.OAID keeps its initial value
            // from Constant. The null listener means the only effect of the lookup is the write to
            // Constant.OAID.
            OAIDUtils.getInstance().init(this, null);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        CCUtils.getInstance().onConfigurationChanged(this, newConfig);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        CCUtils.getInstance().onTerminate();
    }
}
