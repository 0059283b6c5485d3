// Stand-in for the ad SDK's DebugPrint: no ad is shown and nothing leaves the machine.
package com.xiaozhou.gremorelib.oututils;

import android.util.Log;

public final class DebugPrint {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
