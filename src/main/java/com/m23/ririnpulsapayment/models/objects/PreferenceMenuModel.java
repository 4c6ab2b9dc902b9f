/*
 * Describes one settings menu entry with id, title, optional icon Drawable and subtitle, and
 * flattens categories of entries into display rows. getSection emits one header row for each
 * PreferenceMenuKategoriModel, followed by a row for each of its menus, so a category with no
 * menus still yields a lone header. Parceling carries only id, nama and subtitle.
 */
package com.m23.ririnpulsapayment.models.objects;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.items.ProdukListItem;

public class PreferenceMenuModel implements Parcelable {
    private String id;
    private String nama;
    private Drawable icon;
    private String subtitle;

    public PreferenceMenuModel(String id, String nama, Drawable icon, String subtitle) {
        this.id = id;
        this.nama = nama;
        this.icon = icon;
        this.subtitle = subtitle;
    }

    /**
     * Unlike PosProdukModel.getSection, this method does not skip repeated headers, so two
     * categories with the same name produce two headers. For example, category X with menus m1 and
     * m2 and category Y with m3 give [header X, m1, m2, header Y, m3].
     */
    public static ArrayList<ProdukListItem> getSection(ArrayList<PreferenceMenuKategoriModel> preferenceMenuKategoriModels)
    {
        ArrayList<ProdukListItem> newSection= new ArrayList<>();

        for (PreferenceMenuKategoriModel kategori: preferenceMenuKategoriModels)
        {
                newSection.add(new ProdukListItem(kategori.getNama()));
            for (PreferenceMenuModel menu: kategori.getMenus())
            {
                newSection.add(new ProdukListItem(menu));
            }
        }

        return newSection;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getNama() {
        return nama;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    //PARCELABLE IMPLEMENT
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A Drawable is not Parcelable and is not written here, so the Parcel constructor leaves
        // icon null; the three strings must be read back in this same order.
        out.writeString(this.id);
        out.writeString(this.nama);
        out.writeString(this.subtitle);

    }
    public static final Parcelable.Creator<PreferenceMenuModel> CREATOR = new Parcelable.Creator<PreferenceMenuModel>() {
        @Override
        public PreferenceMenuModel createFromParcel(Parcel in) {
            return new PreferenceMenuModel(in);
        }
        @Override
        public PreferenceMenuModel[] newArray(int size) {
            return new PreferenceMenuModel[size];
        }
    };

    public PreferenceMenuModel(Parcel in){
        this.id = in.readString();
        this.nama = in.readString();
        this.subtitle = in.readString();

    }
}
