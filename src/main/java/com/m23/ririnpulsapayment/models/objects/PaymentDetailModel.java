/*
 * Holds the full record of one payment, including product, amounts, chosen payment method and a
 * method-specific detail object, and carries it between Android components as a Parcelable. The
 * values are set once by the main constructor, and only the detail can be replaced afterwards,
 * through setDetail. writeToParcel and the Parcel constructor must stay in step field by field,
 * because a Parcel keeps no field names and values are read back purely by position.
 */
package com.m23.ririnpulsapayment.models.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.m23.ririnpulsapayment.models.objects.paymentdetails.BaseDetailModel;

public class PaymentDetailModel implements Parcelable {
    private int id;
    private String namaproduk;
    private String deskripsi;
    private String tujuan;
    private int amount;
    private int admin;
    private int total;
    private PaymentMethodModel method;
    private String jenis;
    private String status;
    private String pesan;
    private String expire;
    private String tanggal;
    private String jam;
    private String idtransaksi;
    /**
     * Typed as the base class, so it can hold whichever concrete detail subclass fits the payment
     * method; the concrete class travels with it in the Parcel.
     */
    private BaseDetailModel detail;

    public PaymentDetailModel(int id, String namaproduk, String deskripsi, String tujuan, int amount, int admin, int total, PaymentMethodModel method, String jenis, String status, String pesan, String expire, String tanggal, String jam, String idtransaksi, BaseDetailModel detail) {
        this.id = id;
        this.namaproduk = namaproduk;
        this.deskripsi = deskripsi;
        this.tujuan = tujuan;
        this.amount = amount;
        this.admin = admin;
        this.total = total;
        this.method = method;
        this.jenis = jenis;
        this.status = status;
        this.pesan = pesan;
        this.expire = expire;
        this.tanggal = tanggal;
        this.jam = jam;
        this.idtransaksi = idtransaksi;
        this.detail = detail;
    }

    public int getAdmin() {
        return admin;
    }

    public int getAmount() {
        return amount;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public BaseDetailModel getDetail() {
        return detail;
    }

    public String getExpire() {
        return expire;
    }

    public int getId() {
        return id;
    }

    public String getIdtransaksi() {
        return idtransaksi;
    }

    public String getJam() {
        return jam;
    }

    public String getJenis() {
        return jenis;
    }

    public PaymentMethodModel getMethod() {
        return method;
    }

    public String getNamaproduk() {
        return namaproduk;
    }

    public String getPesan() {
        return pesan;
    }

    public String getStatus() {
        return status;
    }

    public String getTanggal() {
        return tanggal;
    }

    public int getTotal() {
        return total;
    }

    public String getTujuan() {
        return tujuan;
    }

    /**
     * Swaps in a new detail object on this same instance and returns it, so the call can be
     * chained directly after construction.
     */
    public PaymentDetailModel setDetail(BaseDetailModel detail) {
        this.detail = detail;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeString(this.namaproduk);
        parcel.writeString(this.deskripsi);
        parcel.writeString(this.tujuan);
        parcel.writeInt(this.amount);
        parcel.writeInt(this.admin);
        parcel.writeInt(this.total);
        // writeParcelable also records the object's class name, which lets the reading side
        // rebuild the nested PaymentMethodModel through its CREATOR.
        parcel.writeParcelable(this.method, i);
        parcel.writeString(this.jenis);
        parcel.writeString(this.status);
        parcel.writeString(this.pesan);
        parcel.writeString(this.expire);
        parcel.writeString(this.tanggal);
        parcel.writeString(this.jam);
        parcel.writeString(this.idtransaksi);
        parcel.writeParcelable(this.detail, i);
    }

    /**
     * Rebuilds an instance by reading the values back in the order writeToParcel wrote them, and
     * is called only through CREATOR.
     */
    public PaymentDetailModel(Parcel parcel) {
        this.id = parcel.readInt();
        this.namaproduk = parcel.readString();
        this.deskripsi = parcel.readString();
        this.tujuan = parcel.readString();
        this.amount = parcel.readInt();
        this.admin = parcel.readInt();
        this.total = parcel.readInt();
        this.method = parcel.readParcelable(PaymentMethodModel.class.getClassLoader());
        this.jenis = parcel.readString();
        this.status = parcel.readString();
        this.pesan = parcel.readString();
        this.expire = parcel.readString();
        this.tanggal = parcel.readString();
        this.jam = parcel.readString();
        this.idtransaksi = parcel.readString();
        // The class loader given here is used to find the concrete detail subclass named in the
        // Parcel, so any subclass must be loadable by the same loader as BaseDetailModel.
        this.detail = parcel.readParcelable(BaseDetailModel.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to recreate instances from a Parcel, for example
     * when one is taken back out of a Bundle.
     */
    public static final Parcelable.Creator<PaymentDetailModel> CREATOR = new Parcelable.Creator<PaymentDetailModel>() {
        public PaymentDetailModel createFromParcel(Parcel in) {
            return new PaymentDetailModel(in);
        }

        public PaymentDetailModel[] newArray(int size) {
            return new PaymentDetailModel[size];
        }
    };

}
