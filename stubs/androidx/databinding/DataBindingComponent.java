// Stand-in for the data-binding runtime's androidx.databinding.DataBindingComponent (not served): the
// type a mapper's lookup takes.
package androidx.databinding;

public interface DataBindingComponent {
}
