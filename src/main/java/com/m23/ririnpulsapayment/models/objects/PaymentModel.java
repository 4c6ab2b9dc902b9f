/*
 * Holds a payment's status record with its amount, its method and a fraud status, and carries it
 * between components as a Parcelable. The only constructor reads from a Parcel, so in this class
 * the fields are set only by reading back what writeToParcel wrote, and the getters expose them
 * read-only. The write and read sequences must match field for field.
 */
package com.m23.ririnpulsapayment.models.objects;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentModel implements Parcelable {
    private int id;
    private int amount;
    private PaymentMethodModel method;
    /**
     * Held as an int here, while PaymentDetailModel keeps its field of the same name as a String,
     * so the two cannot be copied across directly.
     */
    private int jenis;
    private String status;
    private String pesan;
    private String fraud_status;
    private String expire;

    public int getAmount() {
        return amount;
    }

    public String getExpire() {
        return expire;
    }

    public String getFraud_status() {
        return fraud_status;
    }

    public int getId() {
        return id;
    }

    public int getJenis() {
        return jenis;
    }

    public PaymentMethodModel getMethod() {
        return method;
    }

    public String getPesan() {
        return pesan;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeInt(this.amount);
        parcel.writeParcelable(this.method, i);
        parcel.writeInt(this.jenis);
        parcel.writeString(this.status);
        parcel.writeString(this.pesan);
        parcel.writeString(this.fraud_status);
        parcel.writeString(this.expire);
    }

    public PaymentModel(Parcel parcel) {
        this.id = parcel.readInt();
        this.amount = parcel.readInt();
        // The nested method is rebuilt through PaymentMethodModel's CREATOR, which also restores
        // its admin rows or a null array.
        this.method = parcel.readParcelable(PaymentMethodModel.class.getClassLoader());
        this.jenis = parcel.readInt();
        this.status = parcel.readString();
        this.pesan = parcel.readString();
        this.fraud_status = parcel.readString();
        this.expire = parcel.readString();
    }

    public static final Parcelable.Creator<PaymentModel> CREATOR = new Parcelable.Creator<PaymentModel>() {
        public PaymentModel createFromParcel(Parcel in) {
            return new PaymentModel(in);
        }

        public PaymentModel[] newArray(int size) {
            return new PaymentModel[size];
        }
    };
}
