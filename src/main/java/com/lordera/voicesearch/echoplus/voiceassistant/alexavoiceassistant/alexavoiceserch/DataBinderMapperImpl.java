package com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding mapper that adds the base adapters mapper so its binding adapters are found.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    static {
        // Empty layout id lookup table, never stored
        new SparseIntArray(0);
    }

    // No layout of the app uses data binding: no layout id or tag has a binder, and no BR id a name.
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public final List collectDependencies() {
        // Capacity 1 matches the single dependency added below.
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
