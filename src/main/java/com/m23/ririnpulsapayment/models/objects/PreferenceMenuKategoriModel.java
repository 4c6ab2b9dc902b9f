/*
 * Groups a named category with its PreferenceMenuModel entries and parcels the name followed by
 * the typed menu list, which the Parcel constructor reads back in the same order.
 * PreferenceMenuModel.getSection walks these groups to build the flat display list.
 */
package com.m23.ririnpulsapayment.models.objects;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PreferenceMenuKategoriModel implements Parcelable {
    private String nama;
    private ArrayList<PreferenceMenuModel> menus;

    public PreferenceMenuKategoriModel(String nama, ArrayList<PreferenceMenuModel> menus) {
        this.nama = nama;
        this.menus = menus;
    }

    /**
     * Returns the stored list itself; getSection iterates it directly, so it must be non-null
     * before getSection runs.
     */
    public ArrayList<PreferenceMenuModel> getMenus() {
        return menus;
    }

    public String getNama() {
        return nama;
    }

    public void setMenus(ArrayList<PreferenceMenuModel> menus) {
        this.menus = menus;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    //PARCELABLE IMPLEMENT
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.nama);
        // Each menu is written through PreferenceMenuModel.writeToParcel, which leaves out the
        // icon, so menus read back from a parcel have no icon.
        out.writeTypedList(this.menus);
    }
    public static final Parcelable.Creator<PreferenceMenuKategoriModel> CREATOR = new Parcelable.Creator<PreferenceMenuKategoriModel>() {
        @Override
        public PreferenceMenuKategoriModel createFromParcel(Parcel in) {
            return new PreferenceMenuKategoriModel(in);
        }
        @Override
        public PreferenceMenuKategoriModel[] newArray(int size) {
            return new PreferenceMenuKategoriModel[size];
        }
    };

    public PreferenceMenuKategoriModel(Parcel in){
        this.nama = in.readString();
        this.menus = in.createTypedArrayList(PreferenceMenuModel.CREATOR);

    }
}
