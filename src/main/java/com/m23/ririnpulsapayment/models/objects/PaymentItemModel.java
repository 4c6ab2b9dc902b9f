/*
 * Builds the line items shown in a payment summary: one for each product source, one for a top-up
 * and one for the payment method's admin fee. Each factory turns its source model into a display
 * name, a description text, a logo and a price with a quantity. Where a product has a promo flag,
 * the promo price replaces the normal price. getTotalPrice then sums any list of these items, so
 * the admin item is counted in the total only if the caller puts it in the list.
 */
package com.m23.ririnpulsapayment.models.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.digipos.DigiposProdukModel;
import com.m23.ririnpulsapayment.models.objects.digipos.DurationModel;
import com.m23.ririnpulsapayment.models.objects.digipos.QuotaModel;
import com.m23.ririnpulsapayment.models.objects.omni.OmniProdukModel;
import com.m23.ririnpulsapayment.models.objects.rita.RitaProdukModel;
import com.m23.ririnpulsapayment.models.objects.sidompul.SidompulProdukModel;
import com.m23.ririnpulsapayment.models.objects.simple.SimpleProdukModel;

import java.util.ArrayList;

public class PaymentItemModel {
    private String nama;
    private String desc;
    private String logo;
    private Drawable logoDrawable;
    private int price;
    private int quantity;

    /**
     * Adds quantity times price for each item; an empty list gives 0. For example, items of 5000 ×
     * 2 and 1500 × 1 give 11500. The sum is int arithmetic, so very large totals wrap around.
     */
    public static int getTotalPrice(ArrayList<PaymentItemModel> items) {
        int t = 0;
        for (PaymentItemModel i : items) {
            int price = i.getPrice();
            t += i.getQuantity() * price;
        }

        return t;
    }

    /**
     * Works out the fee from the method's admin rows, where row[0] is the kind and row[1] the
     * value: kind 0 adds row[1] as a flat amount, kind 1 adds row[1] percent of the price, and any
     * other kind is ignored. For price "100000" with rows {0, 2500} and {1, 0.7}, the result is
     * 2500 + 700 = 3200. Each float addition is narrowed back to int by the compound assignment,
     * so fractions are dropped. A non-numeric price throws NumberFormatException.
     */
    public static PaymentItemModel newAdminItem(Context context, PaymentMethodModel model, String price) {
        int t = 0;
        int p = Integer.parseInt(price);
        for (float[] admin : model.getAdmins()) {
            if (admin[0] == 0) {
                t += admin[1];
            } else if (admin[0] == 1) {
                t += ((p * admin[1]) / 100);
            }
        }

        // Uses the constructor without a drawable, so the item carries the method's logo string
        // and a null logoDrawable.
        return new PaymentItemModel(context.getString(R.string.admin), context.getString(R.string.metode_pembayaran) + " " + model.getNama(), model.getLogo(), t, 1);
    }

    public static PaymentItemModel newDigiposProductItem(Context context, DigiposProdukModel model) {
        int price = model.getHarga();
        if (model.getPromo()) {
            price = model.getHargapromo();
        }

        String desc;
        StringBuilder descBuilder = new StringBuilder();
        // Each duration becomes its own "Durasi …" line, and these lines come before the quota
        // lines.
        for (DurationModel item : model.getDurasi()) {
            descBuilder.append("Durasi ").append(item.getDurasi()).append("\n");
        }
        for (QuotaModel item : model.getQuota()) {
            String whattt = "";
            // The period is appended only when it differs from the quota text, so a quota and
            // period both "30GB" print once as "30GB <name>".
            if (!item.getQuota().equals(item.getPeriod())) {
                whattt = " - " + item.getPeriod();
            }
            descBuilder.append(item.getQuota()).append(" ").append(item.getNama()).append(whattt).append("\n");
        }

        desc = descBuilder.toString();

        // The logo string is empty and the bundled drawable supplies the image; the same pattern
        // holds for the Omni, Rita, Sidompul, Simple and top-up items.
        return new PaymentItemModel(model.getNamaproduk(), desc, "", ContextCompat.getDrawable(context, R.drawable.logo_digipos), price, 1);
    }

    public static PaymentItemModel newOmniProductItem(Context context, OmniProdukModel model) {
        // Here the price arrives as a string and is parsed, so a non-numeric value throws
        // NumberFormatException.
        return new PaymentItemModel(model.getNama(), model.getDeskripsi(), "", ContextCompat.getDrawable(context, R.drawable.telkomsel), Integer.parseInt(model.getHarga()), 1);
    }

    /**
     * Unlike the other product factories, the quantity here comes from the caller's amount rather
     * than being fixed at 1, and the logo is the operator's image URL.
     */
    public static PaymentItemModel newProductItem(Context context, ProductModel model, OperatorModel operator, int amount) {
        int price = model.getHarga();
        if (model.getPromo()) {
            price = model.getHargapromo();
        }

        // Falls back to an empty logo when either the operator or its image URL is null.
        return new PaymentItemModel(model.getNamaproduk(), model.getDeskripsi(), operator == null || operator.getOperatorurlimage() == null ? "" : operator.getOperatorurlimage(), price, amount);
    }

    public static PaymentItemModel newRitaProductItem(Context context, RitaProdukModel model) {
        int price = model.getHarga();
        if (model.isPromo()) {
            price = model.getHargapromo();
        }

        String desc = model.getDeskripsi() == null ? "" : model.getDeskripsi();
        return new PaymentItemModel(model.getNamaproduk(), desc, "", ContextCompat.getDrawable(context, R.drawable.main_logo_dark), price, 1);
    }

    public static PaymentItemModel newSidompulProductItem(Context context, SidompulProdukModel model) {
        int price = model.getHarga();
        if (model.isPromo()) {
            price = model.getHargapromo();
        }

        String desc;
        StringBuilder descBuilder = new StringBuilder();
        // A null benefit list adds no lines; otherwise each benefit takes its own line, and the
        // description, or an empty string, follows the last one.
        if (model.getBenefits() != null) {
            for (String b : model.getBenefits()) {
                descBuilder.append(b).append("\n");
            }
        }

        desc = descBuilder.append(model.getDeskripsi() == null ? "" : model.getDeskripsi()).toString();
        return new PaymentItemModel(model.getNamaproduk(), desc, "", ContextCompat.getDrawable(context, R.drawable.logo_sidompul), price, 1);
    }

    public static PaymentItemModel newSimpleProductItem(Context context, SimpleProdukModel model) {
        int price = model.getHarga();
        if (model.isPromo()) {
            price = model.getHargapromo();
        }

        String desc = model.getDeskripsi() == null ? "" : model.getDeskripsi();
        return new PaymentItemModel(model.getNamaproduk(), desc, "", ContextCompat.getDrawable(context, R.drawable.logo_simple), price, 1);
    }

    public static PaymentItemModel newTopupItem(Context context, String amount) {
        // The top-up has an empty description, a quantity of 1 and the parsed amount as its price.
        return new PaymentItemModel(context.getString(R.string.top_up), "", "", ContextCompat.getDrawable(context, R.drawable.ic_credit_card), Integer.parseInt(amount), 1);
    }

    public PaymentItemModel(String nama, String desc, String logo, Drawable logoDrawable, int price, int quantity) {
        this.nama = nama;
        this.desc = desc;
        this.logo = logo;
        this.logoDrawable = logoDrawable;
        this.price = price;
        this.quantity = quantity;
    }

    /**
     * Leaves logoDrawable null, so the item can show only its logo string.
     */
    public PaymentItemModel(String nama, String desc, String logo, int price, int quantity) {
        this.nama = nama;
        this.desc = desc;
        this.logo = logo;
        this.price = price;
        this.quantity = quantity;
    }

    public String getDesc() {
        return desc;
    }

    public String getLogo() {
        return logo;
    }

    public Drawable getLogoDrawable() {
        return logoDrawable;
    }

    public String getNama() {
        return nama;
    }

    public int getPrice() {
        return price;
    }

    public int getQuantity() {
        return quantity;
    }
}
