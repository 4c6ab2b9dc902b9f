/*
 * Describes an operator: id, name, alias, image URL and prefix list read by Gson, plus a product
 * list and an optional logo Drawable that code fills in. The Drawable is not parcelled, so a copy
 * rebuilt from a Parcel has no logo. A static factory builds one fixed entry with a resource logo.
 * addProduct and emptyProduct create the product list when it is missing.
 */
package com.m23.ririnpulsapayment.models.objects;

import support.AppConstants;

import com.google.gson.annotations.SerializedName;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import com.m23.ririnpulsapayment.R;

import java.util.ArrayList;

public class OperatorModel implements Parcelable {

    /**
     * Builds an operator with id "-1", the same fixed literal as name and alias, and an empty
     * image URL. The logo comes from a drawable resource loaded through ctx, and the product and
     * prefix lists start new and empty.
     */
    public static OperatorModel newDigiposOperator(Context ctx) {
        Object constants = AppConstants.INSTANCE;

        return new OperatorModel("-1", "Digipos",
                "Digipos", "", ContextCompat.getDrawable(ctx, R.drawable.logo_digipos), new ArrayList<ProductModel>(), new ArrayList<String>());
    }

    @SerializedName("idoperator")
    private String operatorid;

    @SerializedName("namaoperator")
    private String operatornama;

    @SerializedName("alias")
    private String alias;

    @SerializedName("imgurl")
    private String operatorurlimage;

    /**
     * Set only by the seven-argument constructor. writeToParcel skips it, so it is null after a
     * round trip through a Parcel.
     */
    private Drawable operatorLogoDrawable;

    private ArrayList<ProductModel> product;

    /**
     * The empty-list initializer survives only in the id-only constructor. The other constructors
     * and the Parcel constructor replace it, possibly with null.
     */
    @SerializedName("prefix")
    private ArrayList<String> prefix = new ArrayList<>();

    public OperatorModel(String idoperator, String namaoperator, String alias, String imgurl, ArrayList<ProductModel> product, ArrayList<String> prefix) {
        this.operatorid = idoperator;
        this.operatornama = namaoperator;
        this.alias = alias;
        this.operatorurlimage = imgurl;
        this.product = product;
        this.prefix = prefix;
    }

    public OperatorModel(String idoperator, String namaoperator, String alias, String imgurl, Drawable drawable, ArrayList<ProductModel> product, ArrayList<String> prefix) {
        this.operatorid = idoperator;
        this.operatornama = namaoperator;
        this.alias = alias;
        this.operatorurlimage = imgurl;
        this.operatorLogoDrawable = drawable;
        this.product = product;
        this.prefix = prefix;
    }

    /**
     * Sets only the id. Every other field is null except prefix, which keeps its empty initial
     * list.
     */
    public OperatorModel(String id) {
        this.operatorid = id;
    }

    /**
     * Reads in the order writeToParcel writes: the four strings, then products rebuilt through
     * ProductModel.CREATOR, then the prefixes. No Drawable is read.
     */
    public OperatorModel(Parcel in) {
        operatorid = in.readString();
        operatornama = in.readString();
        alias = in.readString();
        operatorurlimage = in.readString();
        product = in.createTypedArrayList(ProductModel.CREATOR);
        prefix = in.createStringArrayList();
    }

    public static final Creator<OperatorModel> CREATOR = new Creator<OperatorModel>() {
        @Override
        public OperatorModel createFromParcel(Parcel in) {
            return new OperatorModel(in);
        }

        @Override
        public OperatorModel[] newArray(int size) {
            return new OperatorModel[size];
        }
    };

    public String getOperatorid() {
        return operatorid;
    }

    public void setOperatorid(String operatorid) {
        this.operatorid = operatorid;
    }

    public String getOperatornama() {
        return operatornama;
    }

    public void setOperatornama(String operatornama) {
        this.operatornama = operatornama;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getOperatorurlimage() {
        return operatorurlimage;
    }

    public void setOperatorurlimage(String operatorurlimage) {
        this.operatorurlimage = operatorurlimage;
    }

    public ArrayList<ProductModel> getProduct() {
        return product;
    }

    public void setProduct(ArrayList<ProductModel> product) {
        this.product = product;
    }

    public ArrayList<String> getPrefix() {
        return prefix;
    }

    public void setPrefix(ArrayList<String> prefix) {
        this.prefix = prefix;
    }

    /**
     * String.valueOf turns a null name into the text "null" instead of throwing, as happens for an
     * operator built with the id-only constructor.
     */
    @Override
    public String toString() {
        return String.valueOf(operatornama);
    }

    /**
     * Creates the list first when product is null, for example after the id-only constructor, so
     * adding never needs a prior setProduct call.
     */
    public void addProduct(ProductModel productModel) {

        if (product == null) product = new ArrayList<>();

        product.add(productModel);
    }

    /**
     * Clears the list in place, so any caller still holding the list from getProduct sees it
     * emptied too.
     */
    public void emptyProduct() {
        if (product == null) product = new ArrayList<>();

        product.clear();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(operatorid);
        parcel.writeString(operatornama);
        parcel.writeString(alias);
        parcel.writeString(operatorurlimage);
        parcel.writeTypedList(product);
        parcel.writeStringList(prefix);
    }
}
