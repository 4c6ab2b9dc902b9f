package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import savedstate.ExtendableSavedState;

/**
 * Stand-in for the saved-state Parcelable creator the shrinker merged under this name; the app
 * only builds kind 14, the creator of ExtendableSavedState (the class loader is handed on).
 */
public final class o3_2<T> implements Parcelable.ClassLoaderCreator<T> {
    public final int kind;

    public o3_2(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel source, ClassLoader loader) {
        return (T) new ExtendableSavedState(source, loader);
    }

    @Override
    public T createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        return (T[]) new ExtendableSavedState[size];
    }
}
