package actions;

import android.view.View;

/**
 * An action run on a view, as an accessibility command is; returns whether it was handled.
 */
public interface ViewTouchListener {
    boolean settleSheet(View view);
}
