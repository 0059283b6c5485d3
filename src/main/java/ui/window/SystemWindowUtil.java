/*
 * Makes a window's decor view fit inside the system window insets.
 */
package ui.window;

import android.view.Window;

public abstract class SystemWindowUtil {

    public static void fitDecorToSystemWindows(Window window) {
        window.setDecorFitsSystemWindows(true);
    }

}
