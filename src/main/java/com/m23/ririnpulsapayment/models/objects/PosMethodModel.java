/*
 * Holds one payment method in public fields with getters and setters, and passes it between
 * Android components as a Parcelable. The three constructors each fill a different subset of
 * fields and leave the rest at Java defaults. writeToParcel and the Parcel constructor must agree
 * field by field, and the nested PosRekeningModel array is rebuilt through that class's own
 * CREATOR.
 */
package com.m23.ririnpulsapayment.models.objects;

import android.os.Parcel;
import android.os.Parcelable;

public class PosMethodModel implements Parcelable {
    /**
     * jenis is a plain int, and nothing in this class limits it to these six values, so any other
     * number is stored and parceled unchanged.
     */
    public static final int JENIS_QRIS      = 1;
    public static final int JENIS_TUNAI     = 2;
    public static final int JENIS_TRANSFER  = 3;
    public static final int JENIS_LAINNYA   = 4;
    public static final int JENIS_TAMBAH    = 5;
    public static final int JENIS_TOPUP     = 6;

    public int id;
    public int icon;
    public String nama;
    public int jenis;
    public String qrcode;
    public PosRekeningModel[] rekenings;



    /**
     * Leaves qrcode and rekenings null, which still parcels: writeTypedArray writes a null array
     * as a marker, and createTypedArray reads it back as null.
     */
    public PosMethodModel(int id, int icon, String nama, int jenis) {
        this.id = id;
        this.icon = icon;
        this.nama = nama;
        this.jenis = jenis;
    }

    /**
     * Leaves icon at 0.
     */
    public PosMethodModel(int id, String nama, int jenis, String qrcode, PosRekeningModel[] rekenings) {
        this.id = id;
        this.nama = nama;
        this.jenis = jenis;
        this.qrcode = qrcode;
        this.rekenings = rekenings;
    }

    /**
     * Leaves icon at 0 and qrcode and rekenings null.
     */
    public PosMethodModel(int id, String nama, int jenis) {
        this.id = id;
        this.nama = nama;
        this.jenis = jenis;
    }

    public int getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getJenis() {
        return jenis;
    }

    public String getNama() {
        return nama;
    }

    public String getQrcode() {
        return qrcode;
    }

    public PosRekeningModel[] getRekenings() {
        return rekenings;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJenis(int jenis) {
        this.jenis = jenis;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setRekenings(PosRekeningModel[] rekenings) {
        this.rekenings = rekenings;
    }

    //PARCELABLE IMPLEMENT
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A Parcel is a flat stream with no field names, so this write order must match the reads
        // in the Parcel constructor exactly; adding or moving a field on only one side shifts
        // every later value.
        out.writeInt(this.id);
        out.writeInt(this.icon);
        out.writeString(this.nama);
        out.writeInt(this.jenis);
        out.writeString(this.qrcode);
        out.writeTypedArray(this.rekenings,flags);
    }
    public static final Parcelable.Creator<PosMethodModel> CREATOR = new Parcelable.Creator<PosMethodModel>()
    {
        public PosMethodModel createFromParcel(Parcel in) {
            return new PosMethodModel(in);
        }
        public PosMethodModel[] newArray(int size) {
            return new PosMethodModel[size];
        }
    };

    public PosMethodModel(Parcel in){
        this.id = in.readInt();
        this.icon = in.readInt();
        this.nama = in.readString();
        this.jenis = in.readInt();
        this.qrcode = in.readString();
        this.rekenings = in.createTypedArray(PosRekeningModel.CREATOR);
    }
}
