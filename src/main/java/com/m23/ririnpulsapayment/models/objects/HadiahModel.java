/*
 * Parcelable value for one reward entry, filled by Gson from JSON, by the constructor, or from a
 * Parcel. The JSON keys idhadiahpoin and hadiah fill id and nama; the other fields use their own
 * names. writeToParcel and the Parcel constructor must keep the same field order, since a Parcel
 * is read back by position.
 */
package com.m23.ririnpulsapayment.models.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HadiahModel implements Parcelable {
    @SerializedName("idhadiahpoin")
    private String id;
    private String nomor, jumlahpoin, jenishadiah, imgurl;
    @SerializedName("hadiah")
    private String nama;

    /**
     * The argument order (id, nomor, jumlahpoin, nama, imgurl, jenishadiah) matches the parcel
     * order but not the field declaration order, so pass values by position with care.
     */
    public HadiahModel(String id, String nomor, String jumlahpoin, String nama, String imgurl, String jenishadiah) {
        this.id = id;
        this.nomor = nomor;
        this.jumlahpoin = jumlahpoin;
        this.nama = nama;
        this.imgurl = imgurl;
        this.jenishadiah = jenishadiah;
    }


    public String getId() {
        return id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getJenishadiah() {
        return jenishadiah;
    }

    public String getNama() {
        return nama;
    }

    public String getJumlahpoin() {
        return jumlahpoin;
    }

    public String getNomor() {
        return nomor;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the contents carry no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(nomor);
        parcel.writeString(jumlahpoin);
        parcel.writeString(nama);
        parcel.writeString(imgurl);
        parcel.writeString(jenishadiah);
    }

    /**
     * Android uses this to rebuild instances. newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Creator<HadiahModel> CREATOR = new Creator<HadiahModel>() {
        @Override
        public HadiahModel createFromParcel(Parcel parcel) {
            return new HadiahModel(parcel);
        }

        @Override
        public HadiahModel[] newArray(int i) {
            return new HadiahModel[i];
        }
    };

    public HadiahModel(Parcel parcel){
        id = parcel.readString();
        nomor = parcel.readString();
        jumlahpoin = parcel.readString();
        nama = parcel.readString();
        imgurl = parcel.readString();
        jenishadiah = parcel.readString();
    }
}
