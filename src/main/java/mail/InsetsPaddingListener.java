/*
 * Pads a view so its content clears the system bars. Top padding becomes the status-bar inset plus
 * topOffset, and bottom padding the bottom inset plus bottomOffset; left and right padding are
 * kept. The insets are returned unconsumed, so child views still receive them.
 */
package mail;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {
    public final int topOffset;
    public final int bottomOffset;

    public InsetsPaddingListener(int topOffset, int bottomOffset) {
        this.topOffset = topOffset;
        this.bottomOffset = bottomOffset;
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        // The padding is replaced rather than added to, so repeated inset dispatches do not
        // accumulate.
        view.setPadding(view.getPaddingLeft(), insets.top + this.topOffset, view.getPaddingRight(), insets.bottom + this.bottomOffset);
        return windowInsetsCompat;
    }
}
