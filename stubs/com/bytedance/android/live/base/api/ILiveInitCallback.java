// Stand-in for the live plugin SDK's ILiveInitCallback: nothing is loaded and nothing leaves the machine.
package com.bytedance.android.live.base.api;

/** Listener for the live plugin's init; the stand-in plugin never starts, so nothing calls it. */
public interface ILiveInitCallback {
}
