package views;

import java.util.WeakHashMap;

/**
 * State kept per view while the view lives.
 */
public final class ViewStateCache {
    public static final WeakHashMap cache = new WeakHashMap();

    private ViewStateCache() {
    }
}
