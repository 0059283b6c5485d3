// Stand-in for the ad SDK's OutCommProcessor: no ad is shown and nothing leaves the machine.
package com.xiaozhou.gremorelib.outmanager;

public final class OutCommProcessor {
    // 设备标识,未设置时为空
    public static String ssid = "";

    public static String getSsid() {
        return ssid;
    }
}
