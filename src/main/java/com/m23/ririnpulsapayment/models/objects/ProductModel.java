/*
 * Holds one product's data as read by Gson from JSON keys and as passed between Android components
 * through a Parcel. The constructors fill different subsets of the fields, and the Parcel
 * constructor reads them back in the same order that writeToParcel writes them. getSection
 * flattens a list of operators into one list for a product list, with each operator's name row
 * followed by that operator's products. Most setters return this so calls can be chained, but a
 * few return void.
 */
package com.m23.ririnpulsapayment.models.objects;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.items.ProdukListItem;

public class ProductModel implements Parcelable {

    /**
     * Gson fills this from the JSON key "idoperator"; the Java field name differs from the key.
     */
    @SerializedName("idoperator")
    private String operatorid;

    @SerializedName("idproduk")
    private String idproduk;

    @SerializedName("kodeproduk")
    private String kodepproduk;

    @SerializedName("nama")
    private String namaproduk;

    @SerializedName("deskripsi")
    private String deskripsi;

    @SerializedName("harga")
    private int harga;

    /**
     * With no annotation, Gson's default naming reads this from a key equal to the field name.
     */
    private int poin;

    @SerializedName("gangguan")
    private boolean gangguan;

    @SerializedName("kosong")
    private boolean kosong;
    /**
     * The fields from here down have no annotation either; the three with initializers stay 0 when
     * a constructor does not take them.
     */
    private boolean promo;
    private int hargapromo;
    private int jenisproduk = 0;
    private int jenis_harga_jual = 0;
    private int harga_jual = 0;

    /**
     * Sets every one of the fourteen fields, including idproduk.
     */
    public ProductModel(String operatorid, String idproduk, String kodepproduk, String namaproduk, String deskripsi, int harga, int poin, boolean gangguan, boolean kosong, boolean promo, int hargapromo, int jenisproduk, int jenis_harga_jual, int harga_jual) {
        this.operatorid = operatorid;
        this.idproduk = idproduk;
        this.kodepproduk = kodepproduk;
        this.namaproduk = namaproduk;
        this.deskripsi = deskripsi;
        this.harga = harga;
        this.poin = poin;
        this.gangguan = gangguan;
        this.kosong = kosong;
        this.promo = promo;
        this.hargapromo = hargapromo;
        this.jenisproduk = jenisproduk;
        this.jenis_harga_jual = jenis_harga_jual;
        this.harga_jual = harga_jual;
    }

    /**
     * Same as the full constructor but without an id, so idproduk stays null.
     */
    public ProductModel(String operatorid, String kodepproduk, String namaproduk, String deskripsi, int harga, int poin, boolean gangguan, boolean kosong, boolean promo, int hargapromo, int jenisproduk, int jenis_harga_jual, int harga_jual) {
        this.operatorid = operatorid;
        this.kodepproduk = kodepproduk;
        this.namaproduk = namaproduk;
        this.deskripsi = deskripsi;
        this.harga = harga;
        this.poin = poin;
        this.gangguan = gangguan;
        this.kosong = kosong;
        this.promo = promo;
        this.hargapromo = hargapromo;
        this.jenisproduk = jenisproduk;
        this.jenis_harga_jual = jenis_harga_jual;
        this.harga_jual = harga_jual;
    }

    /**
     * Takes no id and no selling price data, so idproduk stays null and jenis_harga_jual and
     * harga_jual keep their initial 0.
     */
    public ProductModel(String operatorid, String kodepproduk, String namaproduk, String deskripsi, int harga, int poin, boolean gangguan, boolean kosong, boolean promo, int hargapromo, int jenisproduk) {
        this.operatorid = operatorid;
        this.kodepproduk = kodepproduk;
        this.namaproduk = namaproduk;
        this.deskripsi = deskripsi;
        this.harga = harga;
        this.poin = poin;
        this.gangguan = gangguan;
        this.kosong = kosong;
        this.promo = promo;
        this.hargapromo = hargapromo;
        this.jenisproduk = jenisproduk;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; a change to the order in one
     * place must be made in the other. A boolean is read from one byte, and any nonzero byte means
     * true.
     */
    public ProductModel(Parcel in) {
        operatorid = in.readString();
        idproduk = in.readString();
        kodepproduk = in.readString();
        namaproduk = in.readString();
        deskripsi = in.readString();
        harga = in.readInt();
        poin = in.readInt();
        gangguan = in.readByte() != 0;
        kosong = in.readByte() != 0;
        promo = in.readByte() != 0;
        hargapromo = in.readInt();
        jenisproduk = in.readInt();
        jenis_harga_jual = in.readInt();
        harga_jual = in.readInt();
    }

    /**
     * Takes no operator id parameter, so operatorid and idproduk both end up null.
     */
    public ProductModel(String kodepproduk, String namaproduk, String deskripsi, int harga, int poin, boolean gangguan, boolean kosong, boolean promo, int hargapromo, int jenisproduk) {
        this.operatorid = operatorid;
        this.kodepproduk = kodepproduk;
        this.namaproduk = namaproduk;
        this.deskripsi = deskripsi;
        this.harga = harga;
        this.poin = poin;
        this.gangguan = gangguan;
        this.kosong = kosong;
        this.promo = promo;
        this.hargapromo = hargapromo;
        this.jenisproduk = jenisproduk;
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to create typed arrays of them.
     */
    public static final Creator<ProductModel> CREATOR = new Creator<ProductModel>() {
        @Override
        public ProductModel createFromParcel(Parcel in) {
            return new ProductModel(in);
        }

        @Override
        public ProductModel[] newArray(int size) {
            return new ProductModel[size];
        }
    };

    /**
     * For each operator, adds one header item built from the operator's name, then one item for
     * each of its products. For example, operator A with products p1 and p2 and operator B with p3
     * give five items in the order A, p1, p2, B, p3. An empty operator list gives an empty result.
     */
    public static ArrayList<ProdukListItem> getSection(ArrayList<OperatorModel> dataOperator) {
        ArrayList<ProdukListItem> result = new ArrayList<>();
        for (OperatorModel oper : dataOperator) {
            result.add(new ProdukListItem(oper.getOperatornama()));
            for ( ProductModel pr : oper.getProduct() ) {
                result.add(new ProdukListItem(pr));
            }
        }
        return result;
    }

    /**
     * Returns "" instead of null, so callers can use the description without a null check; the
     * other String getters can still return null.
     */
    public String getDeskripsi() {
        return deskripsi == null ? "" : deskripsi;
    }

    public boolean getGangguan() {
        return gangguan;
    }

    public int getHarga() {
        return harga;
    }

    public int getHarga_jual() {
        return harga_jual;
    }

    public int getHargapromo() {
        return hargapromo;
    }

    public String getIdproduk() {
        return idproduk;
    }

    public int getJenis_harga_jual() {
        return jenis_harga_jual;
    }

    public int getJenisproduk() {
        return jenisproduk;
    }

    public String getKodepproduk() {
        return kodepproduk;
    }

    public boolean getKosong() {
        return kosong;
    }

    public String getNamaproduk() {
        return namaproduk;
    }

    public String getOperatorid() {
        return operatorid;
    }

    public int getPoin() {
        return poin;
    }

    public boolean getPromo() {
        return promo;
    }

    /**
     * Stores "" in place of null, the same way getDeskripsi reads it.
     */
    public ProductModel setDeskripsi(String deskripsi) {
        this.deskripsi = deskripsi == null ? "" : deskripsi;
        return this;
    }

    public ProductModel setGangguan(boolean gangguan) {
        this.gangguan = gangguan;
        return this;
    }

    public ProductModel setHarga(int harga) {
        this.harga = harga;
        return this;
    }

    /**
     * Returns void, unlike most setters, so it cannot be used in a chain.
     */
    public void setHarga_jual(int harga_jual) {
        this.harga_jual = harga_jual;
    }

    public ProductModel setHargapromo(int hargapromo) {
        this.hargapromo = hargapromo;
        return this;
    }

    /**
     * Returns void like setHarga_jual, so it breaks a chain of setter calls.
     */
    public void setIdproduk(String idproduk) {
        this.idproduk = idproduk;
    }

    public void setJenis_harga_jual(int jenis_harga_jual) {
        this.jenis_harga_jual = jenis_harga_jual;
    }

    public ProductModel setJenisproduk(int jenisproduk) {
        this.jenisproduk = jenisproduk;
        return this;
    }

    public ProductModel setKodepproduk(String kodepproduk) {
        this.kodepproduk = kodepproduk;
        return this;
    }

    public ProductModel setKosong(boolean kosong) {
        this.kosong = kosong;
        return this;
    }

    public ProductModel setNamaproduk(String namaproduk) {
        this.namaproduk = namaproduk;
        return this;
    }

    public ProductModel setOperatorid(String operatorid) {
        this.operatorid = operatorid;
        return this;
    }

    public ProductModel setPoin(int poin) {
        this.poin = poin;
        return this;
    }

    public ProductModel setPromo(boolean promo) {
        this.promo = promo;
        return this;
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. Each boolean is written as
     * a single byte, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(operatorid);
        dest.writeString(idproduk);
        dest.writeString(kodepproduk);
        dest.writeString(namaproduk);
        dest.writeString(deskripsi);
        dest.writeInt(harga);
        dest.writeInt(poin);
        dest.writeByte((byte) (gangguan ? 1 : 0));
        dest.writeByte((byte) (kosong ? 1 : 0));
        dest.writeByte((byte) (promo ? 1 : 0));
        dest.writeInt(hargapromo);
        dest.writeInt(jenisproduk);
        dest.writeInt(jenis_harga_jual);
        dest.writeInt(harga_jual);
    }
}
