/*
 * Makes a header pad itself below the status bar by installing an InsetsPaddingListener seeded
 * with the header's top padding as read at setup time, so the layout padding must be final before
 * setup is called.
 */
package mail;

import android.app.Activity;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.teldalor.wangdianmailer.activity.InsetsPaddingListener;

/**
 * 顶部标题栏：保留布局原有顶部内边距并叠加状态栏高度
 */
public final class ToolbarHelper {
    private ToolbarHelper() {}

    public static void setup(Activity activity, View header) {
        ViewCompat.setOnApplyWindowInsetsListener(header, new InsetsPaddingListener(header.getPaddingTop(), 1));
    }
}
