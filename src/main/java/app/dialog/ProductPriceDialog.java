package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.EditHargaProdukActivity;
import com.m23.ririnpulsapayment.models.objects.ItemCheckModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;

import java.math.BigInteger;
import java.util.ArrayList;

import org.json.JSONObject;

import app.databinding.EditHargaBindingBase;
import app.payment2.AppUtils;
import base.BaseResponse;
import dialog.AlertDialogBuilder;
import viewmodel.EditHargaViewModel;

/**
 * The sheet in which a reseller sets the sell price of one product (DialogTask kind 2 builds it):
 * the price type (a fixed rupiah price, or a percentage of the base price), the sell price, and
 * the resulting profit (laba). Saving sends the price (PriceDialogClickListener code 1); the reply
 * comes back to handleSaveResponse.
 */
public final class ProductPriceDialog {
    /** True while the product has no sell price yet, so saving creates it instead of updating. */
    public final boolean isNewProduct;
    public final ProductModel product;
    public final Context context;
    /** The price list's handler; a saved price reaches the list through the activity's adapter. */
    public final Object listener;
    public final ArrayList<ItemCheckModel> options = new ArrayList<>();

    public EditHargaBindingBase presenter;
    public EditHargaViewModel viewModel;
    public Dialog dialog;
    public TextView valueLabel;
    /** The profit field. */
    public TextInputLayout priceLayout;
    /** The base (buy) price field. */
    public TextInputLayout nameLayout;
    /** The sell price field. */
    public TextInputLayout quantityLayout;
    public MaterialButton saveButton;
    public MaterialButton cancelButton;
    public MaterialCardView cardView;
    public TextView priceTypeLabel;

    public ProductPriceDialog(boolean isNewProduct, ProductModel product, Context context, Object listener) {
        this.isNewProduct = isNewProduct;
        this.product = product;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Shows the profit for the sell price being typed: sell price minus base price for a fixed
     * price, or that percentage of the base price for a percentage price.
     */
    public final void refreshPriceText() {
        Object typed = viewModel.price.d();
        String profit;
        try {
            BigInteger sellPrice = new BigInteger(String.valueOf(typed).trim());
            profit = AppUtils.calculateAmount(product.getJenis_harga_jual(), sellPrice, BigInteger.valueOf(product.getHarga()));
        } catch (NumberFormatException e) {
            profit = "0";
        }
        // The view model's observer fires once as it is attached, before the sheet's views are found.
        if (priceLayout != null && priceLayout.getEditText() != null) {
            priceLayout.getEditText().setText(profit);
        }
    }

    /** Shows the title of the price type the product has now. */
    public final void updatePriceTypeLabel() {
        for (ItemCheckModel option : options) {
            if (option.getId() == product.getJenis_harga_jual()) {
                priceTypeLabel.setText(option.getTitle());
            }
        }
    }

    /**
     * The server's answer to saving the price (read on the request's worker thread): on success
     * the product takes the new price, the activity's list shows it and the sheet closes;
     * otherwise the server's message is shown and the sheet stays open for another try. The views
     * are touched on the UI thread.
     */
    public static void handleSaveResponse(ProductPriceDialog dialog, JSONObject json) {
        Context context = dialog.context;
        try {
            BaseResponse response = new BaseResponse(json, context);
            ((Activity) context).runOnUiThread(() -> {
                dialog.saveButton.setEnabled(true);
                if (Boolean.TRUE.equals(response.success)) {
                    dialog.product.setHarga_jual(Integer.parseInt(String.valueOf(dialog.viewModel.price.d()).trim()));
                    if (context instanceof EditHargaProdukActivity && ((EditHargaProdukActivity) context).productAdapter != null) {
                        ((EditHargaProdukActivity) context).productAdapter.notifyDataSetChanged();
                    }
                    dialog.dialog.dismiss();
                    new AlertDialogBuilder(R.drawable.ic_check, context, context.getString(R.string.berhasil), response.message);
                } else {
                    new AlertDialogBuilder(R.drawable.alert_image, context, context.getString(R.string.gagal), response.message);
                }
            });
        } catch (Exception e) {
            AppUtils.reportError(context, "EditHargaProdukActivity SetHargaJualRequest()", e);
            new AlertDialogBuilder(R.drawable.alert_image, context, context.getString(R.string.terjadi_kesalahan), context.getString(R.string.request_exception));
        }
    }
}
