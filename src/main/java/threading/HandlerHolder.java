/*
 * One process-wide Handler bound to the main Looper, created when the class first loads.
 */
package threading;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread handler for delayed ad work.
 */
public final class HandlerHolder {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
