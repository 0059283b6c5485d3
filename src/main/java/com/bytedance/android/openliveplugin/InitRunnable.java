/*
 * Deferred task that registers the caller's init callback, optionally flags the host-init extras
 * to stop app logging in the background, then starts live initialization through
 * LiveReflectFacade.
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.HashMap;

import util.MapUtils;

class InitRunnable implements Runnable {
    final ILiveInitCallback liveInitCallback;
    final ILiveHostContextParam.Builder builder;
    final Application context;
    final String appId;
    final boolean runInLiveProcess;


    public InitRunnable(ILiveInitCallback liveInitCallback, ILiveHostContextParam.Builder builder,
                 Application context, String appId, boolean runInLiveProcess) {
        this.liveInitCallback = liveInitCallback;
        this.builder = builder;
        this.context = context;
        this.appId = appId;
        this.runInLiveProcess = runInLiveProcess;
    }

    @Override
    public void run() {
        // The listener is registered before initLiveInPlugin is called, so it is already in place
        // when initialization starts.
        LivePluginHelper.addInitListener(liveInitCallback);
        if (LivePluginHelper.getStopAppLogOnEnterBackground()) {
            // The extra must be added to the builder before the builder is handed to
            // initLiveInPlugin below.
            HashMap liveInitExtra = MapUtils.mapOf("stop_applog_on_background", "1");
            builder.addHostInitExtra(liveInitExtra);
        }
        // The shared LiveInitCallback singleton is passed here, not liveInitCallback itself.
        LiveReflectFacade.initLiveInPlugin(context, appId, builder, runInLiveProcess, LivePluginHelper.LiveInitCallback.INSTANCE);

    }
}
