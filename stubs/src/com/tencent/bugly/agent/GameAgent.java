/*
 * Stand-in for Bugly's game crash reporting (com.tencent.bugly.agent.GameAgent). Nothing is
 * reported; the calls are recorded in static fields that tests read (and reset).
 */
package com.tencent.bugly.agent;

public class GameAgent {
    public static int gameType;
    public static String appId;
    public static boolean debug;
    public static boolean crashReportInit;

    public static void setGameType(int type) {
        gameType = type;
    }

    public static void initCrashReport(String id, boolean isDebug) {
        appId = id;
        debug = isDebug;
        crashReportInit = true;
    }
}
