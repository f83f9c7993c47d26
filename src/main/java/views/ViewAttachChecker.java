package views;

import android.view.View;

/**
 * Whether a view is attached to a window.
 */
public final class ViewAttachChecker {
    private ViewAttachChecker() {
    }

    public static boolean isAttachedToWindow(View view) {
        return view.isAttachedToWindow();
    }
}
