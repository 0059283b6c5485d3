/*
 * Holds the running system's API level, taken from Build.VERSION.SDK_INT when the class first
 * loads; the field stays writable.
 */
package adapter.sdk;

import android.os.Build;

/**
 * The running system's API level, read by AdapterFactory.
 */
public final class SdkLevel {
    public static Integer apiLevel = Build.VERSION.SDK_INT;
}
