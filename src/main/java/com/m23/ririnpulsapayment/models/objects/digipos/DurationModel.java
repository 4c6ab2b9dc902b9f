/*
 * Holds a duration as a length and a unit, both text, and formats them into one display string in
 * which the unit "Days" is shown as "Hari". Both fields are written to and read from a Parcel in
 * the same order.
 */
package com.m23.ririnpulsapayment.models.objects.digipos;

import android.os.Parcel;
import android.os.Parcelable;

public class DurationModel implements Parcelable {
    /**
     * Neither field has a SerializedName, so Gson fills them from the JSON keys "length" and
     * "unit".
     */
    private String length;

    private String unit;

    public DurationModel(String length, String unit) {
        this.length = length;
        this.unit = unit;
    }

    /**
     * For length "30" and unit "Days" the result is "30 Hari". If the unit is null, replace throws
     * NullPointerException and the catch builds the string again without the replacement, giving
     * "30 null".
     */
    public String getDurasi() {
        try {
            return getLength() + " " + getUnit().replace("Days", "Hari");
        }catch (Exception e) {
            return getLength() + " " + getUnit();
        }
    }

    public String getLength() {
        return length;
    }

    public String getUnit() {
        return unit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(length);
        parcel.writeString(unit);
    }

    public DurationModel(Parcel in) {
        length = in.readString();
        unit = in.readString();
    }

    public static final Creator<DurationModel> CREATOR = new Creator<DurationModel>() {
        public DurationModel createFromParcel(Parcel in) {
            return new DurationModel(in);
        }

        public DurationModel[] newArray(int size) {
            return new DurationModel[size];
        }
    };
}
