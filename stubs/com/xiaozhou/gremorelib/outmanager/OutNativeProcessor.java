// Stand-in for the ad SDK's OutNativeProcessor: no ad is shown and nothing leaves the machine.
package com.xiaozhou.gremorelib.outmanager;

import android.app.Activity;
import android.view.ViewGroup;

/** Records each native-ad request; shows nothing. */
public final class OutNativeProcessor {
    public static ViewGroup lastContainer;
    public static String lastTag;

    public static void showNativeAd(Activity activity, ViewGroup container, String tag) {
        lastContainer = container;
        lastTag = tag;
    }
}
