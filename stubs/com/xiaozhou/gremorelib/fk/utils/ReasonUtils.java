// Stand-in for the ad SDK's ReasonUtils: no ad is shown and nothing leaves the machine.
package com.xiaozhou.gremorelib.fk.utils;

public final class ReasonUtils {
    // 渠道名,未设置时为空
    public static String channel = "";

    public static boolean isBaidu() {
        return channel != null && channel.toLowerCase().contains("baidu");
    }
}
