package androidx.databinding;

/**
 * Stand-in for InverseBindingListener (the data binding runtime is not served) under its shrunk
 * name: i() = onChange(), called after a two-way bound view's value changed.
 */
public interface d_2 {
    void i();
}
