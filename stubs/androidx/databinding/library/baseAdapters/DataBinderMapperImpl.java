// Stand-in for the data-binding base adapters' generated mapper (not served); it has no dependencies
// of its own.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
