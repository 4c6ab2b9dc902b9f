/*
 * Describes one payment method and decides which screens and detail type go with it. Its
 * method_key is split on "_", and the second part selects the detail fragment, the detail model
 * class and the guide fragment through three parallel switches. Keys that are not listed fall back
 * to the standard bank fragment and model, but they get no guide fragment. The admin fee rows go
 * with the object through a Parcel, and a null array is kept apart from an empty one by writing a
 * count of -1.
 */
package com.m23.ririnpulsapayment.models.objects;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.m23.ririnpulsapayment.models.objects.paymentdetails.BaseDetailModel;
import com.m23.ririnpulsapayment.models.objects.paymentdetails.MandiriDetailModel;
import com.m23.ririnpulsapayment.models.objects.paymentdetails.NicepayStoreDetailModel;
import com.m23.ririnpulsapayment.models.objects.paymentdetails.PaymentLinkModel;
import com.m23.ririnpulsapayment.models.objects.paymentdetails.PermataDetailModel;
import com.m23.ririnpulsapayment.models.objects.paymentdetails.QrisDetailModel;
import com.m23.ririnpulsapayment.models.objects.paymentdetails.StandardBankDetailModel;

import java.util.ArrayList;

import app.items.ProdukListItem;

import ui.payment.detail.MandiriDetailFragment;
import ui.payment.detail.NicepayStoreDetailFragment;
import ui.payment.detail.PaymentLinkDetailFragment;
import ui.payment.detail.PermataDetailFragment;
import ui.payment.detail.QrisDetailFragment;
import ui.payment.detail.StandardBankDetailFragment;

import payment.guide.AlfamartGuideFragment;
import payment.guide.BriGuideFragment;
import payment.guide.GuideFragment;
import payment.guide.IndomaretGuideFragment;
import payment.guide.MandiriBillGuideFragment;
import payment.guide.PaymentLinkGuideFragment;
import payment.guide.PermataGuideFragment;
import payment.guide.QrisGuideFragment;

public class PaymentMethodModel implements Parcelable {
    private String id;
    private String nama;
    private String logo;
    private String deskripsi;
    /**
     * Expected to contain an underscore, with the part after the first one naming the general
     * method, for example "TIKET_DEPOSIT" gives "DEPOSIT".
     */
    private String method_key;
    /**
     * Each row is a pair of kind and value that PaymentItemModel.newAdminItem reads; the array is
     * null for the built-in Saldo and Tiket models.
     */
    private float[][] admins;

    public PaymentMethodModel(String id, String nama, String logo, String deskripsi, String method_key, float[][] admins) {
        this.id = id;
        this.nama = nama;
        this.logo = logo;
        this.deskripsi = deskripsi;
        this.method_key = method_key;
        this.admins = admins;
    }

    /**
     * Returns only the element at index 1, so "A_B_C" gives "B", and a key with no underscore
     * throws ArrayIndexOutOfBoundsException.
     */
    private String getGeneralMethodKey() {
        String[] parts = getMethod_key().split("_");
        return parts[1];
    }

    /**
     * A built-in method with id "-1" and no admin rows; its general key "DEPOSIT" matches no case,
     * so it gets the default detail fragment and model and a null guide.
     */
    public static PaymentMethodModel getSaldoModel() {
        return new PaymentMethodModel("-1", "Saldo", "", "Gunakan Saldo", "TIKET_DEPOSIT", null);
    }
    /**
     * Flattens the categories into one list in which each category's header item is followed by
     * its method items, so a category with no methods still contributes its header.
     */
    public static ArrayList<ProdukListItem> getSection(ArrayList<PaymentMethodKategoriModel> models) {
        ArrayList<ProdukListItem> items = new ArrayList<>();
        for (PaymentMethodKategoriModel m : models) {
            // Add header
            items.add(new ProdukListItem(m.getNama()));
            // Add content
            for(PaymentMethodModel s: m.getMethods()) {
                items.add(new ProdukListItem(s));
            }
        }
        return items;
    }

    public static PaymentMethodModel getTiketModel() {
        return new PaymentMethodModel("-1", "Tiket", "", "Deposit Manual", "TIKET_DEPOSIT", null);
    }

    public float[][] getAdmins() {
        return admins;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    /**
     * Each branch attaches the same payment under the key "payment"; only the fragment class
     * differs. For example "X_GOJEK" gives a QrisDetailFragment, and an unlisted key gives a
     * StandardBankDetailFragment.
     */
    public Fragment getDetailFragment(PaymentDetailModel payment) {
        Fragment f;
        Bundle b;
        switch (getGeneralMethodKey()) {
            case "MANDIRI": {
                f = new MandiriDetailFragment();
                b = new Bundle();
                b.putParcelable("payment", payment);
                f.setArguments(b);
                break;
            }
            case "PERMATA": {
                f = new PermataDetailFragment();
                b = new Bundle();
                b.putParcelable("payment", payment);
                f.setArguments(b);
                break;
            }
            case "QRIS":
            case "GOJEK": {
                f = new QrisDetailFragment();
                b = new Bundle();
                b.putParcelable("payment", payment);
                f.setArguments(b);
                break;
            }
            case "DROPIN": {
                f = new PaymentLinkDetailFragment();
                b = new Bundle();
                b.putParcelable("payment", payment);
                f.setArguments(b);
                break;
            }
            case "BNI":
            case "BRI":
            case "BCA": {
                f = new StandardBankDetailFragment();
                b = new Bundle();
                b.putParcelable("payment", payment);
                f.setArguments(b);
                break;
            }
            case "ALFAMART":
            case "INDOMARET": {
                f = new NicepayStoreDetailFragment();
                b = new Bundle();
                b.putParcelable("payment", payment);
                f.setArguments(b);
                break;
            }
            default: {
                f = new StandardBankDetailFragment();
                b = new Bundle();
                b.putParcelable("payment", payment);
                f.setArguments(b);
                break;
            }
        }
        return f;
    }

    /**
     * Maps the same keys as getDetailFragment to the matching detail classes, including the same
     * standard-bank default, so both lookups must change together.
     */
    public Class<? extends BaseDetailModel> getDetailModel() {
        switch (getGeneralMethodKey()) {
            case "MANDIRI": {
                return MandiriDetailModel.class;
            }
            case "PERMATA": {
                return PermataDetailModel.class;
            }
            case "GOJEK":
            case "QRIS": {
                return QrisDetailModel.class;
            }
            case "DROPIN": {
                return PaymentLinkModel.class;
            }
            case "BNI":
            case "BRI":
            case "BCA": {
                return StandardBankDetailModel.class;
            }
            case "INDOMARET":
            case "ALFAMART": {
                return NicepayStoreDetailModel.class;
            }
            default: {
                return StandardBankDetailModel.class;
            }
        }
    }

    /**
     * Has no default branch, so any key outside the listed ones, including "DEPOSIT", returns null
     * and callers must handle that. All three bank keys share the BRI guide.
     */
    public Class<? extends GuideFragment> getGuideFragment() {
        switch (getGeneralMethodKey()) {
            case "MANDIRI": {
                return MandiriBillGuideFragment.class;
            }
            case "PERMATA":
                return PermataGuideFragment.class;
            case "GOJEK":
            case "QRIS": {
                return QrisGuideFragment.class;
            }
            case "DROPIN": {
                return PaymentLinkGuideFragment.class;
            }
            case "BNI":
            case "BRI":
            case "BCA": {
                return BriGuideFragment.class;
            }
            case "INDOMARET": {
                return IndomaretGuideFragment.class;
            }
            case "ALFAMART": {
                return AlfamartGuideFragment.class;
            }
        }
        return null;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getMethod_key() {
        return method_key;
    }

    public String getNama() {
        return nama;
    }

    /**
     * Changing the key changes the results of all three lookups, since each one reads the key at
     * call time; the method returns this so calls can be chained.
     */
    public PaymentMethodModel setMethod_key(String method_key) {
        this.method_key = method_key;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.id);
        parcel.writeString(this.nama);
        parcel.writeString(this.logo);
        parcel.writeString(this.deskripsi);
        parcel.writeString(this.method_key);
        // A count of -1 marks a null array, so the reader can restore null instead of an empty
        // array.
        if (this.admins == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(this.admins.length);
            // Each row is written with its own length, so rows of different lengths survive the
            // round trip.
            for (float[] row : this.admins) {
                parcel.writeFloatArray(row);
            }
        }
    }

    public PaymentMethodModel(Parcel parcel) {
        this.id = parcel.readString();
        this.nama = parcel.readString();
        this.logo = parcel.readString();
        this.deskripsi = parcel.readString();
        this.method_key = parcel.readString();
        int adminCount = parcel.readInt();
        // Any negative count leaves admins null; a count of 0 gives an empty array, which
        // newAdminItem treats as no fee.
        if (adminCount >= 0) {
            this.admins = new float[adminCount][];
            for (int k = 0; k < adminCount; k++) {
                this.admins[k] = parcel.createFloatArray();
            }
        }
    }

    public static final Parcelable.Creator<PaymentMethodModel> CREATOR = new Parcelable.Creator<PaymentMethodModel>() {
        public PaymentMethodModel createFromParcel(Parcel in) {
            return new PaymentMethodModel(in);
        }

        public PaymentMethodModel[] newArray(int size) {
            return new PaymentMethodModel[size];
        }
    };
}
