// Stand-in for the live plugin SDK's LivePluginHelper: nothing is loaded and nothing leaves the machine.
package com.bytedance.android.openliveplugin;

import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.ArrayList;
import java.util.List;

public final class LivePluginHelper {
    /** The callback handed to the plugin's init; it stands for the listeners added below. */
    public static final class LiveInitCallback implements ILiveInitCallback {
        public static final LiveInitCallback INSTANCE = new LiveInitCallback();
    }

    public static final List<ILiveInitCallback> initListeners = new ArrayList<>();
    // 进入后台时是否停止 applog
    public static boolean stopAppLogOnEnterBackground;

    public static void addInitListener(ILiveInitCallback listener) {
        initListeners.add(listener);
    }

    public static boolean getStopAppLogOnEnterBackground() {
        return stopAppLogOnEnterBackground;
    }
}
