/*
 * Stand-in for Umeng push (com.umeng.message.PushAgent). There is no push server: register makes
 * a local device token (a random UUID, kept for the process) and answers onSuccess synchronously,
 * on the calling thread. Aliases are kept in memory, one per alias type; setAlias/deleteAlias
 * answer their callback synchronously. Tests read the aliases with getAlias(type).
 */
package com.umeng.message;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private final Map<String, String> aliases = new HashMap<>();
    private String resourcePackageName;
    private String deviceToken;

    private PushAgent() {
    }

    public static PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /**
     * 通知资源所在的包名
     */
    public void setResourcePackageName(String packageName) {
        this.resourcePackageName = packageName;
    }

    /**
     * 注册推送：首次生成本地deviceToken，之后沿用，同步回调onSuccess
     */
    public void register(IUmengRegisterCallback callback) {
        if (deviceToken == null) {
            deviceToken = UUID.randomUUID().toString();
        }
        callback.onSuccess(deviceToken);
    }

    /**
     * 应用启动统计；本地替身不做事
     */
    public void onAppStart() {
    }

    /**
     * 设置别名，同类型的旧别名被替换
     */
    public void setAlias(String alias, String aliasType, UTrack.ICallBack callBack) {
        aliases.put(aliasType, alias);
        callBack.onMessage(true, "alias set");
    }

    /**
     * 删除别名，只在该类型当前别名相同时删除
     */
    public void deleteAlias(String alias, String aliasType, UTrack.ICallBack callBack) {
        if (alias != null && alias.equals(aliases.get(aliasType))) {
            aliases.remove(aliasType);
            callBack.onMessage(true, "alias deleted");
        } else {
            callBack.onMessage(false, "alias not set");
        }
    }

    /**
     * 该类型当前的别名，没有时为null
     */
    public String getAlias(String aliasType) {
        return aliases.get(aliasType);
    }
}
