package com.lordera.voicesearch.echoplus.voiceassistant.alexavoiceassistant.alexavoiceserch;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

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

    @Override
    public final List collectDependencies() {
        // Capacity 1 matches the single dependency added below.
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
