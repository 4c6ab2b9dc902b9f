/*
 * Parcelable view state that carries, besides the parent's saved state, a map from string keys to
 * Bundles. writeToParcel writes the super state, the entry count, a key array and a Bundle array
 * in index order. The Parcel constructor reads the same sequence back and rebuilds the map, so the
 * write and read order must stay identical. CREATOR supplies instances through o3_2(14).
 */
package savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.o3_2;

import collection.KeyValueMap;

import androidx.customview.view.AbsSavedState;

public final class ExtendableSavedState extends AbsSavedState {
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new o3_2(14);
    public final KeyValueMap states;

    public ExtendableSavedState(Parcelable parcelable) {
        super(parcelable);
        this.states = new KeyValueMap();
    }

    @Override
    public final String toString() {
        // The hex identity hash tells instances apart in logs.
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Super state goes first because the parent's Parcel constructor reads it before this
        // class reads the count.
        parcel.writeParcelable(getSuperState(), flags);
        KeyValueMap map = this.states;
        int size = map.size;
        parcel.writeInt(size);
        String[] keys = new String[size];
        Bundle[] bundles = new Bundle[size];
        // Keys and values are split into parallel arrays, so index i of each belongs to the same
        // entry.
        for (int index = 0; index < size; index++) {
            keys[index] = (String) map.keyAt(index);
            bundles[index] = (Bundle) map.valueAt(index);
        }
        parcel.writeStringArray(keys);
        parcel.writeTypedArray(bundles, 0);
    }

    public ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The count read here sizes both arrays; readStringArray and readTypedArray need arrays
        // matching the written lengths.
        int readInt = parcel.readInt();
        String[] keys = new String[readInt];
        parcel.readStringArray(keys);
        Bundle[] bundles = new Bundle[readInt];
        parcel.readTypedArray(bundles, Bundle.CREATOR);
        // The map is presized to the entry count before the pairs are inserted.
        this.states = new KeyValueMap(readInt);
        for (int index = 0; index < readInt; index++) {
            this.states.put(keys[index], bundles[index]);
        }
    }
}
