package app.signals;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * The signals of one view: its size, whether it is shown and attached to a window.
 */
public final class ViewSignalsSource {
    public final View view;

    public ViewSignalsSource(View view) {
        this.view = view;
    }

    public Map<String, Object> getViewSignals() {
        Map<String, Object> signals = new HashMap<>();
        signals.put("width", view.getWidth());
        signals.put("height", view.getHeight());
        signals.put("shown", view.isShown());
        signals.put("attached", view.isAttachedToWindow());
        return signals;
    }
}
