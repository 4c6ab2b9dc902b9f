/*
 * Holds a receipt: a title, a footer, ids, an int kind, and an ordered list of StrukColModel rows.
 * Gson fills the kind from "jenisstruk" and the rows from "data". Two static builders make
 * receipts in the app itself, one from a cashier transaction and one from a transfer. The Parcel
 * form holds only the five scalar fields. The rows are not written, so an instance rebuilt from a
 * Parcel has null columns.
 */
package com.m23.ririnpulsapayment.models.objects;

import com.google.gson.annotations.SerializedName;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.m23.ririnpulsapayment.R;

import java.util.ArrayList;

import app.payment2.AppUtils;

public class StrukModel implements Parcelable {
    private String id;
    private String title;
    private String footer;
    private String idtransaksi;

    @SerializedName("jenisstruk")
    private int jenis;

    /**
     * The row order in this list is the order the rows were added by whoever built it.
     */
    @SerializedName("data")
    private ArrayList<StrukColModel> columns;

    public StrukModel(String id, String title, String footer, String idtransaksi, int jenis, ArrayList<StrukColModel> columns) {
        this.id = id;
        this.title = title;
        this.footer = footer;
        this.idtransaksi = idtransaksi;
        this.jenis = jenis;
        this.columns = columns;
    }

    /**
     * Reads only id, title, footer, idtransaksi and jenis, matching writeToParcel, so columns is
     * left null here.
     */
    public StrukModel(Parcel in) {
        id = in.readString();
        title = in.readString();
        footer = in.readString();
        idtransaksi = in.readString();
        jenis = in.readInt();
    }

    public static final Creator<StrukModel> CREATOR = new Creator<StrukModel>() {
        @Override
        public StrukModel createFromParcel(Parcel in) {
            return new StrukModel(in);
        }

        @Override
        public StrukModel[] newArray(int size) {
            return new StrukModel[size];
        }
    };

    /**
     * Builds the rows in this order: Id, Metode and Status, then a separator, then one row for
     * each item, then a separator and a Total row of type 1. The numeric status is turned into a
     * String key and looked up in the status map from HistoryTransaksiModel. Each item row is
     * labelled like "Kopi x 2" and shows its total formatted with formatRupiah. Total is shown as
     * the raw number from String.valueOf, not formatted. Bayar and Kembalian rows come after one
     * more separator, and only when the change is greater than 0.
     */
    public static StrukModel buildKasirStruk(Context context, PosTransactionModel dataStruk) {
        ArrayList<StrukColModel> columns = new ArrayList<>();
        columns.add(new StrukColModel("Id", dataStruk.getId(), 0));
        columns.add(new StrukColModel("Metode", dataStruk.getMetode(), 0));
        columns.add(new StrukColModel("Status", HistoryTransaksiModel.getStatusTransaksi().get(String.valueOf(dataStruk.getStatus())), 0));
        columns.add(new StrukColModel("", "", 7));
        for (PosTransactionItemModel item : dataStruk.getItems()) {
            columns.add(new StrukColModel(item.getProduct_name() + " x " + item.getQuantity(), AppUtils.formatRupiah(context, item.getTotal()), 0));
        }
        columns.add(new StrukColModel("", "", 7));
        columns.add(new StrukColModel("Total", String.valueOf(dataStruk.getTotal_harga()), 1));
        if ( dataStruk.getHarga_kembalian() > 0 ) {
            columns.add(new StrukColModel("", "", 7));
            columns.add(new StrukColModel("Bayar", AppUtils.formatRupiah(context, dataStruk.getHarga_bayar()), 0));
            columns.add(new StrukColModel("Kembalian", AppUtils.formatRupiah(context, dataStruk.getHarga_kembalian()), 0));
        }
        final String title = "Transaksi Pada " + dataStruk.getWaktu();
        // The transaction id is used as both id and idtransaksi, and the kind is always 0 for this
        // receipt.
        return new StrukModel(dataStruk.getId(), title, "Struk ini sebagai bukti pembayaran yang sah.", dataStruk.getId(), 0, columns);
    }

    /**
     * Builds six rows in a fixed order, with Nominal as the single type 1 row. Every value is
     * shown exactly as passed in. The title comes from a string resource, idtransaksi is set to
     * "", and the kind is 0.
     */
    public static StrukModel buildTransferStruk(Context context, String idtransfer, String idrekening, String namarekening, String status, String jam, String tgl, String jumlah) {
        ArrayList<StrukColModel> columns = new ArrayList<>();
        columns.add(new StrukColModel("Id Tujuan", idrekening, 0));
        columns.add(new StrukColModel("Nama Tujuan", namarekening, 0));
        columns.add(new StrukColModel("Status", status, 0));
        columns.add(new StrukColModel("Jam", jam, 0));
        columns.add(new StrukColModel("Tanggal", tgl, 0));
        columns.add(new StrukColModel("Nominal", jumlah, 1));
        return new StrukModel(idtransfer, context.getString(R.string.transfer_berhasil), "Struk ini sebagai bukti transfer yang sah.", "", 0, columns);
    }

    public ArrayList<StrukColModel> getColumns() {
        return columns;
    }

    public String getFooter() {
        return footer;
    }

    public String getId() {
        return id;
    }

    public String getIdtransaksi() {
        return idtransaksi;
    }

    public int getJenis() {
        return jenis;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Setters return this so a receipt's fields can be changed in one chain.
     */
    public StrukModel setColumns(ArrayList<StrukColModel> columns) {
        this.columns = columns;
        return this;
    }

    public StrukModel setFooter(String footer) {
        this.footer = footer;
        return this;
    }

    public StrukModel setId(String id) {
        this.id = id;
        return this;
    }

    public StrukModel setIdtransaksi(String idtransaksi) {
        this.idtransaksi = idtransaksi;
        return this;
    }

    public StrukModel setJenis(int jenis) {
        this.jenis = jenis;
        return this;
    }

    public StrukModel setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the same five fields the Parcel constructor reads, in the same order. The rows are
     * left out.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(footer);
        dest.writeString(idtransaksi);
        dest.writeInt(jenis);
    }
}
