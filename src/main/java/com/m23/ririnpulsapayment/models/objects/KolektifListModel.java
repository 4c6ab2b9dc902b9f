/*
 * Holds an id, a nama and a count, and passes them between Android components as a Parcelable. Its
 * setters return this so calls can be chained.
 */
package com.m23.ririnpulsapayment.models.objects;

import android.os.Parcel;
import android.os.Parcelable;

public class KolektifListModel implements Parcelable {

    private String id;
    private String nama;
    private int count;

    public KolektifListModel(String id, String nama, int count) {
        this.id = id;
        this.nama = nama;
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public String getNama() {
        return nama;
    }

    public int getCount() {
        return count;
    }

    public KolektifListModel setId(String id) {
        this.id = id;
        return this;
    }

    public KolektifListModel setNama(String nama) {
        this.nama = nama;
        return this;
    }

    public KolektifListModel setCount(int count) {
        this.count = count;
        return this;
    }

    /**
     * Reads id, nama and count in the order writeToParcel writes them, so a new field must be
     * added to both at the same position.
     */
    public KolektifListModel(Parcel in) {
        id = in.readString();
        nama = in.readString();
        count = in.readInt();
    }

    public static final Creator<KolektifListModel> CREATOR = new Creator<KolektifListModel>() {
        @Override
        public KolektifListModel createFromParcel(Parcel in) {
            return new KolektifListModel(in);
        }

        @Override
        public KolektifListModel[] newArray(int size) {
            return new KolektifListModel[size];
        }
    };

    /**
     * Returns 0 because none of the fields is a file descriptor, so the parcel needs no special
     * handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(nama);
        dest.writeInt(count);
    }
}
