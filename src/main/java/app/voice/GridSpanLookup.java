/*
 * Tells a GridLayoutManager how many columns each adapter position spans, reading the view type
 * from the owning fragment's ad adapter.
 */
package app.voice;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.fragment.app.Fragment;

public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    /**
     * 0 selects CommandsFragment with 4 columns; any other value selects AppsFragment with 3
     * columns, and the fragment passed in must be of that class or the cast fails.
     */
    public final int kind;
    public final Fragment fragment;

    public GridSpanLookup(int i, Fragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    // Ad rows (view type 900) take the whole row of the grid.
    @Override
    public final int getSpanSize(int index) {
        int i = 1;
        switch (this.kind) {
            case 0:
                if (((CommandsFragment) this.fragment).adapter.getItemViewType(index) == 900) {
                    return 4;
                }
                return i;
            default:
                if (((AppsFragment) this.fragment).adapter.getItemViewType(index) == 900) {
                    return 3;
                }
                return i;
        }
    }
}
