/*
 * Holds one menu entry: identifiers, display text, an image URL, a set of flags and limits for its
 * input form, and a list of child entries of the same type, so entries form a tree. An entry is
 * built by Gson from JSON, by the all-field constructor, or from a Parcel. writeToParcel and the
 * Parcel constructor must handle the same fields in the same order, including the recursive subs
 * list. Otherwise every later field is read from the wrong position.
 */
package com.m23.ririnpulsapayment.models.objects;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class KategoriMenuModel implements Parcelable {

    @SerializedName("id")
    private int id;
    @SerializedName("nama")
    private String nama;
    @SerializedName("imgurl")
    private String imgurl;

    @SerializedName("type")
    private int type;

    /**
     * Starts as an empty list, but both constructors and setOperators replace it. It can therefore
     * be null when null is passed in or was written to the parcel.
     */
    @SerializedName("operators")
    private List<String> operators = new ArrayList<>();

    private String produk;
    private String weburl;
    private boolean show_hvc;
    private int input_type;
    private String input_format;
    private String second_input;
    private String tombol_text;
    private boolean show_deskripsi;
    private String deskripsi;
    private boolean show_history_nomor;
    private String nohp_pln;
    private int nominal_min;
    private int nominal_max;
    private String badge;
    /**
     * These initial values hold only until something overwrites them; the all-field constructor
     * and the Parcel constructor both assign show_search, show_kontak, show_scan and label_tujuan.
     */
    private boolean show_search = false;
    private boolean show_kontak = true;
    private boolean show_scan = false;
    private String label_tujuan = "Nomor Tujuan";
    @SerializedName("order")
    private int order;
    private boolean show_points;
    private int massal_max;

    /**
     * Child entries of the same type. Each child carries its own subs, so a whole subtree is
     * parcelled and unparcelled through this one field.
     */
    @SerializedName("sub")
    private ArrayList<KategoriMenuModel> subs = new ArrayList<>();

    /**
     * Assigns each argument to its field as is. The lists are kept by reference, so later changes
     * to the caller's operators or subs list show up here. The argument order differs from the
     * field order (order comes right after operators), so positional calls need care.
     */
    public KategoriMenuModel(int id, String nama, String imgurl, int type, List<String> operators, int order, String produk, String weburl, boolean show_hvc, int input_type, boolean show_points, boolean show_search, String input_format, String second_input, String tombol_text, boolean show_deskripsi, String deskripsi, boolean show_history_nomor, String nohp_pln, int nominal_min, int nominal_max, int massal_max, String badge, boolean show_kontak, boolean show_scan, String label_tujuan, ArrayList<KategoriMenuModel> subs) {
        this.id = id;
        this.nama = nama;
        this.imgurl = imgurl;
        this.type = type;
        this.operators = operators;
        this.order = order;

        this.produk = produk;
        this.weburl = weburl;
        this.show_hvc = show_hvc;
        this.input_type = input_type;
        this.show_points = show_points;
        this.show_search = show_search;
        this.input_format = input_format;
        this.second_input = second_input;
        this.tombol_text = tombol_text;
        this.show_deskripsi = show_deskripsi;
        this.deskripsi = deskripsi;
        this.show_history_nomor = show_history_nomor;
        this.nohp_pln = nohp_pln;
        this.nominal_min = nominal_min;
        this.nominal_max = nominal_max;
        this.massal_max = massal_max;
        this.badge = badge;
        this.show_kontak = show_kontak;
        this.show_scan = show_scan;
        this.label_tujuan = label_tujuan;
        this.subs = subs;
    }

    public boolean isShow_points() {
        return show_points;
    }

    public KategoriMenuModel setShow_points(boolean show_points) {
        this.show_points = show_points;
        return this;
    }

    /**
     * Rebuilds an entry in exactly the order writeToParcel wrote it, and any nonzero byte reads
     * back as true. createTypedArrayList(CREATOR) calls this constructor again for every child, so
     * a nested tree is restored level by level. A list written as null comes back as null, not
     * empty.
     */
    public KategoriMenuModel(Parcel in) {
        id = in.readInt();
        nama = in.readString();
        imgurl = in.readString();
        type = in.readInt();
        operators = in.createStringArrayList();
        order = in.readInt();
        produk = in.readString();
        weburl = in.readString();
        show_hvc = in.readByte() != 0;
        input_type = in.readInt();
        show_points = in.readByte() != 0;
        show_search = in.readByte() != 0;
        input_format = in.readString();
        second_input = in.readString();
        tombol_text = in.readString();
        show_deskripsi = in.readByte() != 0;
        deskripsi = in.readString();
        show_history_nomor = in.readByte() != 0;
        nohp_pln = in.readString();
        nominal_min = in.readInt();
        nominal_max = in.readInt();
        massal_max = in.readInt();
        badge = in.readString();
        show_kontak = in.readByte() != 0;
        show_scan = in.readByte() != 0;
        label_tujuan = in.readString();
        subs = in.createTypedArrayList(CREATOR);
    }

    /**
     * Factory that the Parcel machinery and createTypedArrayList use to rebuild single entries and
     * arrays. It must stay public, static and named CREATOR.
     */
    public static final Creator<KategoriMenuModel> CREATOR = new Creator<KategoriMenuModel>() {
        @Override
        public KategoriMenuModel createFromParcel(Parcel in) {
            return new KategoriMenuModel(in);
        }

        @Override
        public KategoriMenuModel[] newArray(int size) {
            return new KategoriMenuModel[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getNama() {
        return nama;
    }

    public String getImgurl() {
        return imgurl;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that modifies it changes this entry.
     */
    public List<String> getOperators() {
        return operators;
    }

    public int getOrder() {
        return order;
    }

    /**
     * Most setters here return this so calls can be chained. setShow_kontak, setShow_scan and
     * setLabel_tujuan return void and end a chain.
     */
    public KategoriMenuModel setId(int id) {
        this.id = id;
        return this;
    }

    public KategoriMenuModel setNama(String nama) {
        this.nama = nama;
        return this;
    }

    public KategoriMenuModel setImgurl(String imgurl) {
        this.imgurl = imgurl;
        return this;
    }

    public KategoriMenuModel setType(int type) {
        this.type = type;
        return this;
    }

    public KategoriMenuModel setOperators(List<String> operators) {
        this.operators = operators;
        return this;
    }

    public KategoriMenuModel setOrder(int order) {
        this.order = order;
        return this;
    }

    public String getProduk() {
        return produk;
    }

    public String getWeburl() {
        return weburl;
    }

    public boolean isShow_hvc() {
        return show_hvc;
    }

    public int getInput_type() {
        return input_type;
    }

    public boolean isShow_search() {
        return show_search;
    }

    public String getInput_format() {
        return input_format;
    }

    public String getSecond_input() {
        return second_input;
    }

    public String getTombol_text() {
        return tombol_text;
    }

    public boolean isShow_deskripsi() {
        return show_deskripsi;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public boolean isShow_history_nomor() {
        return show_history_nomor;
    }

    public String getNohp_pln() {
        return nohp_pln;
    }

    public int getNominal_min() {
        return nominal_min;
    }

    public int getNominal_max() {
        return nominal_max;
    }

    public String getBadge() {
        return badge;
    }

    public KategoriMenuModel setProduk(String produk) {
        this.produk = produk;
        return this;
    }

    public KategoriMenuModel setWeburl(String weburl) {
        this.weburl = weburl;
        return this;
    }

    public KategoriMenuModel setShow_hvc(boolean show_hvc) {
        this.show_hvc = show_hvc;
        return this;
    }

    public KategoriMenuModel setInput_type(int input_type) {
        this.input_type = input_type;
        return this;
    }

    public KategoriMenuModel setShow_search(boolean show_search) {
        this.show_search = show_search;
        return this;
    }

    public KategoriMenuModel setInput_format(String input_format) {
        this.input_format = input_format;
        return this;
    }

    public KategoriMenuModel setSecond_input(String second_input) {
        this.second_input = second_input;
        return this;
    }

    public KategoriMenuModel setTombol_text(String tombol_text) {
        this.tombol_text = tombol_text;
        return this;
    }

    public KategoriMenuModel setShow_deskripsi(boolean show_deskripsi) {
        this.show_deskripsi = show_deskripsi;
        return this;
    }

    public KategoriMenuModel setDeskripsi(String deskripsi) {
        this.deskripsi = deskripsi;
        return this;
    }

    public KategoriMenuModel setShow_history_nomor(boolean show_history_nomor) {
        this.show_history_nomor = show_history_nomor;
        return this;
    }

    public KategoriMenuModel setNohp_pln(String nohp_pln) {
        this.nohp_pln = nohp_pln;
        return this;
    }

    public KategoriMenuModel setNominal_min(int nominal_min) {
        this.nominal_min = nominal_min;
        return this;
    }

    public KategoriMenuModel setNominal_max(int nominal_max) {
        this.nominal_max = nominal_max;
        return this;
    }

    public int getMassal_max() {
        return massal_max;
    }

    public KategoriMenuModel setMassal_max(int massal_max) {
        this.massal_max = massal_max;
        return this;
    }

    public KategoriMenuModel setBadge(String badge) {
        this.badge = badge;
        return this;
    }

    public boolean isShow_kontak() {
        return show_kontak;
    }

    public void setShow_kontak(boolean show_kontak) {
        this.show_kontak = show_kontak;
    }


    public boolean isShow_scan() {
        return show_scan;
    }

    public void setShow_scan(boolean show_scan) {
        this.show_scan = show_scan;
    }

    public void setLabel_tujuan(String label_tujuan) {
        this.label_tujuan = label_tujuan;
    }

    /**
     * Falls back to the literal "Nomor Tujuan" whenever the stored value is null or empty, so
     * callers always get non-empty text. For example, after setLabel_tujuan("") this returns
     * "Nomor Tujuan", while writeToParcel still sends the raw empty string.
     */
    public String getLabel_tujuan() {
        if (label_tujuan == null || label_tujuan.isEmpty()) {
            return "Nomor Tujuan";
        } else {
            return label_tujuan;
        }
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor mirrors, so adding, removing
     * or moving a line here needs the same change there. Booleans go out as one byte, 1 for true
     * and 0 for false. writeTypedList writes every child in subs through its own writeToParcel, so
     * the parcel grows with the whole subtree.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(nama);
        dest.writeString(imgurl);
        dest.writeInt(type);
        dest.writeStringList(operators);
        dest.writeInt(order);
        dest.writeString(produk);
        dest.writeString(weburl);
        dest.writeByte((byte) (show_hvc ? 1 : 0));
        dest.writeInt(input_type);
        dest.writeByte((byte) (show_points ? 1 : 0));
        dest.writeByte((byte) (show_search ? 1 : 0));
        dest.writeString(input_format);
        dest.writeString(second_input);
        dest.writeString(tombol_text);
        dest.writeByte((byte) (show_deskripsi ? 1 : 0));
        dest.writeString(deskripsi);
        dest.writeByte((byte) (show_history_nomor ? 1 : 0));
        dest.writeString(nohp_pln);
        dest.writeInt(nominal_min);
        dest.writeInt(nominal_max);
        dest.writeInt(massal_max);
        dest.writeString(badge);
        dest.writeByte((byte) (show_kontak ? 1 : 0));
        dest.writeByte((byte) (show_scan ? 1 : 0));
        dest.writeString(label_tujuan);
        dest.writeTypedList(subs);
    }

    /**
     * Returns the live child list, not a copy; it is null when a setter or the parcel supplied
     * null.
     */
    public ArrayList<KategoriMenuModel> getSubs() {
        return subs;
    }

    public KategoriMenuModel setSubs(ArrayList<KategoriMenuModel> subs) {
        this.subs = subs;
        return this;
    }



}
