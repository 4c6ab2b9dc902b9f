/*
 * Holds four strings (tujuan, status, pesan and sn), a ProductModel and a checked flag, and
 * carries them between Android components as a Parcelable. The ProductModel is nested inside the
 * parcel as its own object. The five-argument constructor leaves checked false, and the setters
 * return this so calls can be chained.
 */
package com.m23.ririnpulsapayment.models.objects;

import android.os.Parcel;
import android.os.Parcelable;

public class KolektifTransaksiModel implements Parcelable {

    private String tujuan;
    private String status;
    private String pesan;
    private String sn;
    private ProductModel productModel;
    /**
     * Stays false unless the six-argument constructor, setChecked or the Parcel constructor sets
     * it.
     */
    private boolean checked = false;

    public KolektifTransaksiModel(String tujuan, String status, String pesan, String sn, ProductModel productModel) {
        this.tujuan = tujuan;
        this.status = status;
        this.pesan = pesan;
        this.sn = sn;
        this.productModel = productModel;
    }

    public KolektifTransaksiModel(String tujuan, String status, String pesan, String sn, ProductModel productModel, boolean checked) {
        this.tujuan = tujuan;
        this.status = status;
        this.pesan = pesan;
        this.sn = sn;
        this.productModel = productModel;
        this.checked = checked;
    }

    public String getTujuan() {
        return tujuan;
    }

    public String getStatus() {
        return status;
    }

    public String getPesan() {
        return pesan;
    }

    public String getSn() {
        return sn;
    }

    /**
     * Returns the held ProductModel itself, so changes to it show in this object. It is null when
     * null was passed in or parcelled.
     */
    public ProductModel getProductModel() {
        return productModel;
    }

    public boolean isChecked() {
        return checked;
    }

    public KolektifTransaksiModel setTujuan(String tujuan) {
        this.tujuan = tujuan;
        return this;
    }

    public KolektifTransaksiModel setStatus(String status) {
        this.status = status;
        return this;
    }

    public KolektifTransaksiModel setPesan(String pesan) {
        this.pesan = pesan;
        return this;
    }

    public KolektifTransaksiModel setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public KolektifTransaksiModel setProductModel(ProductModel productModel) {
        this.productModel = productModel;
        return this;
    }

    public KolektifTransaksiModel setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    /**
     * Reads the fields in the order writeToParcel writes them. readParcelable is given
     * ProductModel's class loader so it can load the class recorded in the parcel, and a
     * productModel written as null comes back as null.
     */
    public KolektifTransaksiModel(Parcel in) {
        tujuan = in.readString();
        status = in.readString();
        pesan = in.readString();
        sn = in.readString();
        productModel = in.readParcelable(ProductModel.class.getClassLoader());
        checked = in.readByte() != 0;
    }

    public static final Creator<KolektifTransaksiModel> CREATOR = new Creator<KolektifTransaksiModel>() {
        @Override
        public KolektifTransaksiModel createFromParcel(Parcel in) {
            return new KolektifTransaksiModel(in);
        }

        @Override
        public KolektifTransaksiModel[] newArray(int size) {
            return new KolektifTransaksiModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tujuan);
        dest.writeString(status);
        dest.writeString(pesan);
        dest.writeString(sn);
        // writeParcelable records the object's class name before its fields, which is what lets
        // readParcelable rebuild it. The flags pass unchanged to ProductModel's own writeToParcel.
        dest.writeParcelable(productModel, flags);
        dest.writeByte((byte) (checked ? 1 : 0));
    }
}
