// Stand-in for the data-binding runtime's androidx.databinding.ViewDataBinding (not served): the type a
// mapper's lookup returns.
package androidx.databinding;

public abstract class ViewDataBinding {
}
