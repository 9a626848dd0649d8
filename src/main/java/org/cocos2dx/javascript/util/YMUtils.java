/*
 * Sets up the push and analytics agents once the user has agreed to the privacy terms, and manages
 * the push alias. preInit stores the key and secret and starts setup only if consent is already
 * recorded; otherwise init(Context) must be called after consent and reuses the stored values.
 * Setup registers the device asynchronously. Until registration succeeds, setAlias only remembers
 * the alias, and the success callback replays it. In the main process, setup also starts the three
 * other push helpers.
 */
package org.cocos2dx.javascript.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import org.cocos2dx.javascript.Constant;

/**
 * <p>
 * 移动端消息推送
 */
public class YMUtils {
    private static YMUtils instance = null;
    private final String TAG = "YMUtils";
    /**
     * Set once setup has started; onAppStart does nothing until then.
     */
    private boolean isInit = false;
    /**
     * Set only in the registration success callback; it gates alias calls and stops setup from
     * running again.
     */
    private boolean isRegister = false;
    /**
     * Pending alias kept while registration is outstanding; an empty value means there is nothing
     * to replay.
     */
    private String alias = "";
    private String aliasType = "";
    /**
     * Key and secret stored by preInit for a later init(Context); both stay empty if preInit was
     * never called.
     */
    private String key = "";
    private String secret = "";

    public YMUtils() {
    }

    public static YMUtils getInstance() {
        if (instance == null) {
            instance = new YMUtils();
        }
        return instance;
    }

    public void onKillProcess(Activity activity) {
        // Forwards the process-kill event to the analytics agent.
        MobclickAgent.onKillProcess(activity);
    }

    /**
     * 设置别名，注册成功后执行
     *
     * @param alias     别名
     * @param aliasType 别名类型
     */
    public void setAlias(Context context, String alias, String aliasType) {
        if (isRegister) {
            // The callback only logs the result. It logs the alias that was passed in, even though
            // the fields are cleared right after.
            PushAgent.getInstance(context).setAlias(alias, aliasType, new UTrack.ICallBack() {
                @Override
                public void onMessage(boolean isSuccess, String message) {
                    LogUtils.e(TAG, "别名设置：" + alias + "," + aliasType + "  " + isSuccess + "  " + message);
                }
            });
            // Cleared so that a later registration success does not set the same alias again.
            this.alias = "";
            this.aliasType = "";
        } else {
            this.alias = alias;
            this.aliasType = aliasType;
        }
    }

    /**
     * 删除别名
     *
     * @param context   上下文
     * @param alias     别名
     * @param aliasType 别名类型
     */
    public void deleteAlias(Context context, String alias, String aliasType) {
        // Clearing the pending alias stops a registration still in progress from setting it after
        // it was deleted.
        this.alias = "";
        this.aliasType = "";
        PushAgent.getInstance(context).deleteAlias(alias, aliasType, new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                LogUtils.e(TAG, "删除别名：" + alias + "," + aliasType + "  " + isSuccess + "  " + message);
            }
        });
    }

    /**
     * 预初始化，尽量放到Application的onCreate中
     *
     * @param key    友盟的key
     * @param secret 友盟的secret
     */
    public void preInit(Context context, String key, String secret) {
        this.key = key;
        this.secret = secret;
        if (SPUtils.getInstance().isAgreePrivacyAgreement(context)) {
            // The application context is used so the agents do not hold on to an Activity.
            init(context.getApplicationContext(), this.key, this.secret);
        }
    }

    public void init(Context context) {
        if(SPUtils.getInstance().isAgreePrivacyAgreement(context)){
            init(context, this.key, this.secret);
        }
    }

    /**
     * 正式初始化，尽量放到启动页面
     */
    private void init(final Context context, String key, String secret) {
        // Returns once registration has succeeded; calls made before the callback arrives run
        // setup again.
        if (isRegister) return;
        // preInit must come before init, and both use the same channel constant.
        UMConfigure.preInit(context, key, Constant.CHANNEL);
        PushAgent.getInstance(context).setResourcePackageName("com.yichao.buyu");
        // isInit is set before init and register finish, so onAppStart may call the push agent
        // while registration is still pending.
        isInit = true;
        UMConfigure.init(context, key, Constant.CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, secret);
        PushAgent.getInstance(context).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                isRegister = true;
                // 注册成功会返回deviceToken deviceToken是推送消息的唯一标志
                LogUtils.e(TAG, "注册成功：deviceToken：--> " + deviceToken);
                // 设置别名
                if (!TextUtils.isEmpty(alias) && !TextUtils.isEmpty(aliasType)) {
                    setAlias(context, alias, aliasType);
                }
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                LogUtils.e(TAG, "注册失败：--> " + "errCode:" + errCode + ",errDesc:" + errDesc);
            }
        });
        // The other push helpers start only in the main process, never in secondary processes.
        if (UMUtils.isMainProgress(context)) {
            XiaomiUtils.getInstance().initPush(context);
            HuaweiUtils.getInstance().initPush(context);
            VIVOUtils.getInstance().initPush(context);
        }

    }

    public void onAppStart(Context context) {
        if (isInit) PushAgent.getInstance(context).onAppStart();
    }

}
