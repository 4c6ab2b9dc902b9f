/*
 * Handles the buttons of a ProductPriceDialog, which it reaches through the target of the
 * DialogTask it holds. Index 0 opens a picker of price types, 1 checks and saves the selling
 * price, and any other value closes the dialog. Saving uses one of two requests depending on
 * whether the product is new, and PriceResponseCallback handles the replies.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import dialog.AlertDialogBuilder;
import api.request.ApiRequest;
import api.request.ApiRequest3;
import locator.ServiceLocator;
import picker.PickItemState;

import com.m23.ririnpulsapayment.R;

public final class PriceDialogClickListener implements View.OnClickListener {
    public final int index;
    public final DialogTask owner;

    public PriceDialogClickListener(DialogTask dialogTask, int i) {
        this.index = i;
        this.owner = dialogTask;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                DialogTask dialogTask = this.owner;
                Context context = ((ProductPriceDialog) dialogTask.target).context;
                String string = ((ProductPriceDialog) dialogTask.target).context.getString(R.string.pilih_jenis_harga);
                DialogTask dialogTask2 = this.owner;
                // The picker lists the dialog's options under the price-type title and reports
                // back through DialogResultCallback kind 3, which holds this listener.
                new PickItemState(context, string, ((ProductPriceDialog) dialogTask2.target).options, new androidx.recyclerview.widget.DialogResultCallback(3, this)).show();
                return;
            // Save is disabled before validation. PriceResponseCallback enables it again after a
            // request error and after the empty-price warning is confirmed.
            case 1:
                ((ProductPriceDialog) this.owner.target).saveButton.setEnabled(false);
                ProductPriceDialog productPriceDialog = (ProductPriceDialog) this.owner.target;
                String str = (String) productPriceDialog.viewModel.sellingPrice.d();
                // Only a null or empty price, or the exact text "0", triggers the warning.
                if (str == null || str.isEmpty() || str.equals("0")) {
                    new AlertDialogBuilder(productPriceDialog.context, R.drawable.warning_image, productPriceDialog.context.getString(R.string.harga_jual_tidak_boleh_kosong), productPriceDialog.context.getString(R.string.silahkan_isi_harga_jual_dengan_benar), new PriceResponseCallback(this, 0));
                    return;
                } else if (productPriceDialog.isNewProduct) {
                    // A new product goes through ApiRequest with callback kind 1 and an existing
                    // one through ApiRequest3 with callback kind 2. Both send the product id, its
                    // price type as a string, and the entered price.
                    new ApiRequest(productPriceDialog.product.getIdproduk(), String.valueOf(((ProductPriceDialog) this.owner.target).product.getJenis_harga_jual()), str, productPriceDialog.context, (AlertDialogBuilder) ServiceLocator.getInstance(productPriceDialog.context).dialogBuilder, new PriceResponseCallback(this, 1), 1);
                    return;
                } else {
                    new ApiRequest3(productPriceDialog.product.getIdproduk(), String.valueOf(((ProductPriceDialog) this.owner.target).product.getJenis_harga_jual()), str, productPriceDialog.context, (AlertDialogBuilder) ServiceLocator.getInstance(productPriceDialog.context).dialogBuilder, new PriceResponseCallback(this, 2), 23);
                    return;
                }
            default:
                ((ProductPriceDialog) this.owner.target).dialog.dismiss();
                return;
        }
    }
}
