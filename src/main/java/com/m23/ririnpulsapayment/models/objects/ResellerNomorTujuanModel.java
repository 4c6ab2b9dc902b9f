/*
 * Keeps a saved destination number with its id and name, and carries it through a Parcel:
 * writeToParcel writes three strings and the Parcel constructor, reached via CREATOR, reads them
 * back.
 */
package com.m23.ririnpulsapayment.models.objects;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A destination number the reseller saved under a name for one menu, as getResellerNomorTujuan
 * returns it.
 */
public class ResellerNomorTujuanModel implements Parcelable {
    private String id;
    private String nama;
    private String nomor;

    public ResellerNomorTujuanModel(String id, String nama, String nomor) {
        this.id = id;
        this.nama = nama;
        this.nomor = nomor;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The Parcel constructor reads the fields back in this order.
        out.writeString(this.id);
        out.writeString(this.nama);
        out.writeString(this.nomor);
    }

    /**
     * Android's Parcelable support looks this static field up to rebuild the number and arrays of
     * it.
     */
    public static final Parcelable.Creator<ResellerNomorTujuanModel> CREATOR = new Parcelable.Creator<ResellerNomorTujuanModel>() {
        @Override
        public ResellerNomorTujuanModel createFromParcel(Parcel in) {
            return new ResellerNomorTujuanModel(in);
        }

        @Override
        public ResellerNomorTujuanModel[] newArray(int size) {
            return new ResellerNomorTujuanModel[size];
        }
    };

    /**
     * All three fields are strings, so a swapped read would not fail; id, nama and nomor would
     * just get each other's values.
     */
    public ResellerNomorTujuanModel(Parcel in) {
        this.id = in.readString();
        this.nama = in.readString();
        this.nomor = in.readString();
    }
}
