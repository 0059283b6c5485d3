// Stand-in for the ad SDK's Utils: no ad is shown and nothing leaves the machine.
package com.xiaozhou.gremorelib.oututils;

import android.app.Application;

public final class Utils {
    /** The running Application, from ActivityThread.currentApplication() by reflection. */
    public static Application getApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no current application", e);
        }
    }
}
