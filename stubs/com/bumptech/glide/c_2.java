// Stand-in for the short name of androidx.viewbinding.ViewBindings: t(root, id) finds the child view with
// that id, as ViewBindings.findChildViewById does.
package com.bumptech.glide;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class c_2 {
    private c_2() {
    }

    public static View t(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
