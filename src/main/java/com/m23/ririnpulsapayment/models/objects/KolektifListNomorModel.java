/*
 * Holds an id, a nama and a nomor plus a checked flag, and carries all four as a Parcelable so the
 * flag survives when the object passes between components. The three-argument constructor leaves
 * checked false and the four-argument one sets it. Setters return this so calls can be chained.
 */
package com.m23.ririnpulsapayment.models.objects;

import android.os.Parcel;
import android.os.Parcelable;

public class KolektifListNomorModel implements Parcelable {

    private String id;
    private String nama;
    private String nomor;
    /**
     * Stays false unless the four-argument constructor, setChecked or the Parcel constructor sets
     * it.
     */
    private boolean checked = false;

    public KolektifListNomorModel(String id, String nama, String nomor) {
        this.id = id;
        this.nama = nama;
        this.nomor = nomor;
    }

    public KolektifListNomorModel(String id, String nama, String nomor, boolean checked) {
        this.id = id;
        this.nama = nama;
        this.nomor = nomor;
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public String getNama() {
        return nama;
    }

    public String getNomor() {
        return nomor;
    }

    public boolean isChecked() {
        return checked;
    }

    public KolektifListNomorModel setId(String id) {
        this.id = id;
        return this;
    }

    public KolektifListNomorModel setNama(String nama) {
        this.nama = nama;
        return this;
    }

    public KolektifListNomorModel setNomor(String nomor) {
        this.nomor = nomor;
        return this;
    }

    public KolektifListNomorModel setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    /**
     * Mirrors writeToParcel field by field. The flag travels as one byte, written as 1 or 0, and
     * any nonzero byte reads back as true.
     */
    public KolektifListNomorModel(Parcel in) {
        id = in.readString();
        nama = in.readString();
        nomor = in.readString();
        checked = in.readByte() != 0;
    }

    public static final Creator<KolektifListNomorModel> CREATOR = new Creator<KolektifListNomorModel>() {
        @Override
        public KolektifListNomorModel createFromParcel(Parcel in) {
            return new KolektifListNomorModel(in);
        }

        @Override
        public KolektifListNomorModel[] newArray(int size) {
            return new KolektifListNomorModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(nama);
        dest.writeString(nomor);
        dest.writeByte((byte) (checked ? 1 : 0));
    }
}
