/*
 * Groups menu entries under a title with an order value and a max_menu value, and carries them as
 * a Parcelable. The menus are parcelled as a typed list, so each KategoriMenuModel in it also
 * writes its own nested children.
 */
package com.m23.ririnpulsapayment.models.objects;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class KategoriModel implements Parcelable {

    @SerializedName("title")
    private String title;

    /**
     * Has no initializer, so it is null when the constructor receives null. Null is then written
     * to the parcel and read back as null.
     */
    @SerializedName("menu")
    private ArrayList<KategoriMenuModel> menus;

    @SerializedName("order")
    private int order;

    @SerializedName("max_menu")
    private int max_menu;

    public KategoriModel(String title, ArrayList<KategoriMenuModel> menus, int order, int max_menu) {
        this.title = title;
        this.menus = menus;
        this.order = order;
        this.max_menu = max_menu;
    }

    /**
     * Reads title, menus, order and max_menu in the order writeToParcel writes them; a mismatch
     * would shift every later read.
     */
    public KategoriModel(Parcel in) {
        title = in.readString();
        menus = in.createTypedArrayList(KategoriMenuModel.CREATOR);
        order = in.readInt();
        max_menu = in.readInt();
    }

    public static final Creator<KategoriModel> CREATOR = new Creator<KategoriModel>() {
        @Override
        public KategoriModel createFromParcel(Parcel in) {
            return new KategoriModel(in);
        }

        @Override
        public KategoriModel[] newArray(int size) {
            return new KategoriModel[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public ArrayList<KategoriMenuModel> getMenus() {
        return menus;
    }

    public int getOrder() {
        return order;
    }

    public int getMax_menu() {
        return max_menu;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeTypedList(menus);
        dest.writeInt(order);
        dest.writeInt(max_menu);
    }
}
