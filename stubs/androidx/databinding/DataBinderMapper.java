// Stand-in for the data-binding runtime's androidx.databinding.DataBinderMapper (not served), with the
// one member the app's mapper overrides: the mappers of the libraries it depends on.
package androidx.databinding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
