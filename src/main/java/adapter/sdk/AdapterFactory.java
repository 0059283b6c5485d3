/*
 * Picks the adapter implementation from the level in SdkLevel.apiLevel and returns a new instance
 * on each call.
 */
package adapter.sdk;

import android.os.Build;

import base.AdapterBase;
import adapters.AdapterInterface;
import adapters.DefaultAdapter;
import fallback.FallbackAdapter;

public class AdapterFactory extends AdapterBase {
    @Override
    public final AdapterInterface createAdapter() {
        // A null level fails the check below, so an unknown level gets FallbackAdapter just as a
        // level at or above the cutoff does.
        Integer api = SdkLevel.apiLevel;
        // API levels below 34 use the default adapter
        if (api != null && api < Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            return new DefaultAdapter();
        return new FallbackAdapter();
    }
}
