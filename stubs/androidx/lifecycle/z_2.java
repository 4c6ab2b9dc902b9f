package androidx.lifecycle;

/**
 * Stand-in for MutableLiveData under its shrunk name; hands on to it. i = setValue, g = postValue,
 * d = getValue, e = observe.
 */
public class z_2<T> extends MutableLiveData<T> {

    public z_2() {
        super();
    }

    public z_2(T value) {
        super(value);
    }

    /** setValue */
    public final void i(T value) {
        setValue(value);
    }

    /** postValue */
    public final void g(T value) {
        postValue(value);
    }

    /** getValue */
    public final T d() {
        return getValue();
    }

    /** observe */
    public final void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
