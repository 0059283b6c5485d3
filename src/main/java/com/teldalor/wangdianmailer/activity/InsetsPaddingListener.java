/*
 * Applies window insets as view padding each time insets are dispatched: bottom padding from the
 * system bars in mode 0, and top padding from the status bar in any other mode. The constructor
 * takes extraPadding before mode.
 */
package com.teldalor.wangdianmailer.activity;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Parameterized {@link OnApplyWindowInsetsListener} for insets padding.
 * mode 0: system bar bottom inset → bottom padding + extraPadding px
 * other modes: status bar top inset → top padding + extraPadding px
 */
public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {

    public final int mode;
    public final int extraPadding;

    public InsetsPaddingListener(int extraPadding, int mode) {
        this.mode = mode;
        this.extraPadding = extraPadding;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        switch (mode) {
            case 0: {
                int navBar = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
                // Padding is set to the inset plus the extra, not added to the current value, so
                // repeated dispatches do not stack; a 48 px bottom inset with extraPadding 16
                // gives 64 px.
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(),
                        navBar + extraPadding);
                // Insets are returned unconsumed, so child views still receive them.
                return insets;
            }
            default: {
                int statusBar = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
                v.setPadding(v.getPaddingLeft(), statusBar + extraPadding,
                        v.getPaddingRight(), v.getPaddingBottom());
                return insets;
            }
        }
    }
}
