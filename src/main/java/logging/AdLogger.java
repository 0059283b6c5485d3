/*
 * Debug logging helpers, plus two static fields that other code reads and writes.
 */
package logging;

import android.util.Log;

/**
 * Ad and attribution log, plus the attribution channel and the Solar Engine init flag.
 */
public final class AdLogger {
    public static final String TAG = "AdLogger";
    // 归因渠道名, onAttributionSuccess 写入
    public static String channelName = "";
    public static boolean solarEngineInitialized;

    // 第一个参数是标签,其余拼成消息
    public static void log(String... parts) {
        // The first part is the tag and the rest are joined with spaces: log("Ad", "load", "ok")
        // logs "load ok" under tag "Ad", and no parts gives TAG with an empty message.
        String tag = parts.length > 0 ? parts[0] : TAG;
        StringBuilder msg = new StringBuilder();
        for (int i = 1; i < parts.length; i++) {
            msg.append(parts[i]).append(' ');
        }
        Log.d(tag, msg.toString().trim());
    }

    // 记下调用位置
    public static void trace(String tag) {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        // Index 0 is trace itself, so index 1 is the method that called it.
        Log.d(tag, stack.length > 1 ? stack[1].toString() : "");
    }
}
