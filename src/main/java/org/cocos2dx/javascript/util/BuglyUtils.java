/*
 * Starts GameAgent crash reporting at most once per process, and only when
 * PackageUtil.isStrictChannel() is true.
 */
package org.cocos2dx.javascript.util;

import com.tencent.bugly.agent.GameAgent;

public class BuglyUtils {
    public static BuglyUtils instance;
    public static boolean isInit;

    public static BuglyUtils getInstance() {
        if (instance == null) {
            instance = new BuglyUtils();
        }
        return instance;
    }

    public void init() {
        if (PackageUtil.isStrictChannel()) {
            if (!isInit) {
                GameAgent.setGameType(1);
                GameAgent.initCrashReport("YOUR_BUGLY_APP_ID", false);
                // Set only after initialisation, so a call made while the channel check fails
                // leaves it false, and a later call checks again.
                isInit = true;
            }
        }
    }

}
