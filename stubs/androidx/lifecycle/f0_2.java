// Stand-in for the short name of androidx.lifecycle.Observer: the project's observers implement b(value),
// and LiveData calls onChanged, which hands the value on to b.
package androidx.lifecycle;

public interface f0_2 extends Observer<Object> {
    void b(Object value);

    @Override
    default void onChanged(Object value) {
        b(value);
    }
}
