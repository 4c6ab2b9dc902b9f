/*
 * Pairs an id with a qrcode string and parcels them as an int followed by a string; the Parcel
 * constructor reads them back in the same order.
 */
package com.m23.ririnpulsapayment.models.objects;

import android.os.Parcel;
import android.os.Parcelable;

public class PosSettingModel implements Parcelable {

    public int id;

    public String qrcode;



    public PosSettingModel(int id, String qrcode) {
        this.id = id;
        this.qrcode = qrcode;

    }

    /**
     * id has a getter but no setter, though the public field can still be assigned directly.
     */
    public int getId() {
        return id;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    //PARCELABLE IMPLEMENT
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Keep this in step with the reads in the Parcel constructor.
        out.writeInt(this.id);
        out.writeString(this.qrcode);
    }

    public static final Parcelable.Creator<PosSettingModel> CREATOR = new Parcelable.Creator<PosSettingModel>()
    {
        public PosSettingModel createFromParcel(Parcel in) {
            return new PosSettingModel(in);
        }
        public PosSettingModel[] newArray(int size) {
            return new PosSettingModel[size];
        }
    };

    public PosSettingModel(Parcel in){
        this.id = in.readInt();
        this.qrcode = in.readString();

    }






}
