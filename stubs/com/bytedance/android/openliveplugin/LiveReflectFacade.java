// Stand-in for the live plugin SDK's LiveReflectFacade: nothing is loaded and nothing leaves the machine.
package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;

/** There is no plugin to load: keeps the last init request. */
public final class LiveReflectFacade {
    public static String initAppId;
    public static ILiveHostContextParam.Builder initBuilder;
    public static boolean initInLiveProcess;

    /**
     * Ignores the context and the callback and starts nothing, whereas the SDK starts the live
     * plugin here.
     */
    public static void initLiveInPlugin(Application context, String appId, ILiveHostContextParam.Builder builder,
                                        boolean runInLiveProcess, LivePluginHelper.LiveInitCallback callback) {
        initAppId = appId;
        initBuilder = builder;
        initInLiveProcess = runInLiveProcess;
    }
}
