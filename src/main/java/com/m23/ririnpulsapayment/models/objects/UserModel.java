/*
 * Holds a reseller account's profile and balances. Gson fills it, mapping id, name and points from
 * "idreseller", "namareseller" and "poin". Most amounts are kept as Strings, while hutang and
 * aktif are ints. The Parcel constructor and writeToParcel use one shared field order. The only
 * setter is for alias, so every other field is fixed once the object is built.
 */
package com.m23.ririnpulsapayment.models.objects;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class UserModel implements Parcelable {

    @SerializedName("idreseller")
    private String id;

    @SerializedName("namareseller")
    private String nama;

    /**
     * alias has no annotation, so Gson reads it under its own field name.
     */
    private String alias;

    private String email;
    /**
     * saldo, point, komisi, downline and markup are Strings as delivered, so callers must convert
     * them before doing arithmetic.
     */
    private String saldo;

    @SerializedName("poin")
    private String point;

    private String komisi;
    private String downline;
    private String markup;
    private int hutang;
    private String alamat;
    private int aktif;

    /**
     * Note the parameter order: alias comes before nama, which differs from the order the fields
     * are declared in.
     */
    public UserModel(String id, String alias, String nama, String email, String saldo, String point, String komisi, String downline, String markup, int hutang, String alamat, int aktif) {
        this.id = id;
        this.alias = alias;
        this.nama = nama;
        this.email = email;
        this.saldo = saldo;
        this.point = point;
        this.komisi = komisi;
        this.downline = downline;
        this.markup = markup;
        this.hutang = hutang;
        this.alamat = alamat;
        this.aktif = aktif;
    }

    /**
     * Reads in the order id, alias, nama, email, then the five amount strings, then hutang, alamat
     * and aktif. This matches writeToParcel, where the ints are written between and after the
     * strings.
     */
    public UserModel(Parcel in) {
        id = in.readString();
        alias = in.readString();
        nama = in.readString();
        email = in.readString();
        saldo = in.readString();
        point = in.readString();
        komisi = in.readString();
        downline = in.readString();
        markup = in.readString();
        hutang = in.readInt();
        alamat = in.readString();
        aktif = in.readInt();
    }

    public static final Creator<UserModel> CREATOR = new Creator<UserModel>() {
        @Override
        public UserModel createFromParcel(Parcel in) {
            return new UserModel(in);
        }

        @Override
        public UserModel[] newArray(int size) {
            return new UserModel[size];
        }
    };

    /**
     * Returns true only when aktif is exactly 1. For example, 0 and 2 both give false.
     */
    public boolean getAktif() {
        boolean result = false;
        try {
            result = (aktif == 1);
        } catch (Exception e) { }
        return result;
    }

    public String getAlamat() {
        return alamat;
    }

    public String getAlias() {
        return alias;
    }

    public String getDownline() {
        return downline;
    }

    public String getEmail() {
        return email;
    }

    public int getHutang() {
        return hutang;
    }

    public String getId() {
        return id;
    }

    public String getKomisi() {
        return komisi;
    }

    public String getMarkup() {
        return markup;
    }

    public String getNama() {
        return nama;
    }

    public String getPoint() {
        return point;
    }

    public String getSaldo() {
        return saldo;
    }

    /**
     * Returns this so the call can be chained. It is the only field in this class that can change
     * after construction.
     */
    public UserModel setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must stay identical to the Parcel constructor's read order, including where
     * the two ints are placed among the strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(alias);
        dest.writeString(nama);
        dest.writeString(email);
        dest.writeString(saldo);
        dest.writeString(point);
        dest.writeString(komisi);
        dest.writeString(downline);
        dest.writeString(markup);
        dest.writeInt(hutang);
        dest.writeString(alamat);
        dest.writeInt(aktif);
    }
}
