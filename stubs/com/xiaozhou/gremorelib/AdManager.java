// Stand-in for the ad SDK's AdManager: no ad is shown and nothing leaves the machine.
package com.xiaozhou.gremorelib;

/** Keeps the ad open level and the reason it was last set. */
public final class AdManager {
    public static final int AD_CLOSE_LEVEL = 0;
    public static final int AD_FULL_LEVEL = 2;

    public static int adOpenLevel = AD_FULL_LEVEL;
    public static String levelReason = "";

    public static void setAdOpenLevel(int level, String reason) {
        adOpenLevel = level;
        levelReason = reason;
    }

    // 风控强制设置,与 setAdOpenLevel 同样记下等级和原因
    public static void forceSetOpen(int level, String reason) {
        setAdOpenLevel(level, reason);
    }
}
