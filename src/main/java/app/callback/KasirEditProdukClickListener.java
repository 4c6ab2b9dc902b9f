/*
 * Dispatches the product editor's buttons: close, open a POS dialog, pick an image, send a request
 * for the current product id, validate and save the form, or start a barcode scan. Saving gathers
 * every validation error into a list first and sends a request only when the list is empty. A
 * product with no id is sent through ApiRequest and one with an id through ApiRequest3 with that
 * id, each with a ProdukSaveResponseListener of kind 0 or 1 so the reply is handled per branch.
 */
package app.callback;

import android.content.Intent;
import android.support.v4.media.PopupState;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import api.request.ApiRequest;
import api.request.ApiRequest3;
import app.dialog.PosDialogHolder;
import app.util.ApiParams;
import app.payment.ActionCallback;
import app.payment.BarcodeScanOptions;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.KasirEditProdukActivity;
import com.m23.ririnpulsapayment.models.objects.PosKategoriModel;
import messaging.CallbackHandler;

import java.util.ArrayList;

public final class KasirEditProdukClickListener implements View.OnClickListener {
    public final KasirEditProdukActivity activity;
    public final int kind;

    public KasirEditProdukClickListener(KasirEditProdukActivity kasirEditProdukActivity, int i) {
        this.kind = i;
        this.activity = kasirEditProdukActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                new PosDialogHolder(true, this.activity, null, new CallbackHandler(27, this), 0).show();
                return;
            case 2:
                KasirEditProdukActivity kasirEditProdukActivity = this.activity;
                kasirEditProdukActivity.getClass();
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                // The chooser intent, asking for any image MIME type through GET_CONTENT, is
                // handed to the activity's pickImageLauncher.
                kasirEditProdukActivity.pickImageLauncher.a(Intent.createChooser(intent, "Pilih Gambar"));
                return;
            case 3:
                PopupState popupState = new PopupState(R.drawable.main_logo_light_small, this.activity, "", "");
                // The request is built from the loaded product's id, so product must be non-null
                // before this button is used; the PopupState goes to ActionCallback with code 8.
                new ApiRequest(this.activity.product.getId(), this.activity, this.activity.session, new ActionCallback(this, 8, popupState), 12);
                return;
            case 4:
                KasirEditProdukActivity kasirEditProdukActivity2 = this.activity;
                kasirEditProdukActivity2.getClass();
                // Each failed check adds one message, so the list size counts failures; all checks
                // run, so several errors can show at once.
                ArrayList arrayList = new ArrayList();
                // The name needs at least 4 characters, a category must be selected, and price and
                // stock must be whole numbers. SKU and description are not checked.
                if (kasirEditProdukActivity2.nameInput.getEditText().getText() != null && ApiParams.textLength(kasirEditProdukActivity2.nameInput) < 4) {
                    kasirEditProdukActivity2.nameInput.setError(kasirEditProdukActivity2.getString(R.string.nama_minimal_4));
                    arrayList.add(kasirEditProdukActivity2.getString(R.string.nama_minimal_4));
                }
                if (kasirEditProdukActivity2.categorySpinner.getSelectedItem() == null) {
                    Toast.makeText(kasirEditProdukActivity2, "Pilih kategori", Toast.LENGTH_SHORT).show();
                    arrayList.add("Pilih kategori");
                }
                // Buy price and stock follow the same rule as sell price; for example "1500"
                // passes, while "", "15.5" or "Rp1500" each add a message.
                checkInt(kasirEditProdukActivity2.sellPriceInput.getEditText(), arrayList);
                checkInt(kasirEditProdukActivity2.buyPriceInput.getEditText(), arrayList);
                checkInt(kasirEditProdukActivity2.stockInput.getEditText(), arrayList);
                if (arrayList.size() == 0) {
                    PopupState popupState2 = new PopupState(R.drawable.main_logo_light_small, kasirEditProdukActivity2, "", "");
                    // A category must be selected; this is checked above, so the item is not null.
                    PosKategoriModel posKategoriModel = (PosKategoriModel) kasirEditProdukActivity2.categorySpinner.getSelectedItem();
                    // A null id picks the ApiRequest branch with listener kind 0; any id picks
                    // ApiRequest3, which also receives the id, with listener kind 1.
                    if (kasirEditProdukActivity2.product.getId() == null) {
                        // Sell price, buy price and stock were checked above, so Integer.parseInt
                        // does not throw here.
                        new ApiRequest(kasirEditProdukActivity2.productBitmap, ApiParams.text(kasirEditProdukActivity2.nameInput), ApiParams.text(kasirEditProdukActivity2.skuInput), posKategoriModel.getId(), ApiParams.text(kasirEditProdukActivity2.descriptionInput), Integer.parseInt(kasirEditProdukActivity2.sellPriceInput.getEditText().getText().toString()), Integer.parseInt(kasirEditProdukActivity2.buyPriceInput.getEditText().getText().toString()), Integer.parseInt(kasirEditProdukActivity2.stockInput.getEditText().getText().toString()), kasirEditProdukActivity2, kasirEditProdukActivity2.session, new ProdukSaveResponseListener(this, popupState2, 0));
                        return;
                    } else {
                        new ApiRequest3(kasirEditProdukActivity2.product.getId(), kasirEditProdukActivity2.productBitmap, ApiParams.text(kasirEditProdukActivity2.nameInput), ApiParams.text(kasirEditProdukActivity2.skuInput), posKategoriModel.getId(), ApiParams.text(kasirEditProdukActivity2.descriptionInput), Integer.parseInt(kasirEditProdukActivity2.sellPriceInput.getEditText().getText().toString()), Integer.parseInt(kasirEditProdukActivity2.buyPriceInput.getEditText().getText().toString()), Integer.parseInt(kasirEditProdukActivity2.stockInput.getEditText().getText().toString()), kasirEditProdukActivity2, kasirEditProdukActivity2.session, new ProdukSaveResponseListener(this, popupState2, 1));
                        return;
                    }
                }
                // With one or more errors nothing is sent; the field errors and the toast are the
                // only feedback.
                return;
            default:
                BarcodeScanOptions barcodeScanOptions = new BarcodeScanOptions();
                barcodeScanOptions.setPrompt("Scan barcode");
                this.activity.launcher.a(barcodeScanOptions);
                return;
        }
    }

    /**
     * Adds one message when the text is not a whole number Integer.parseInt accepts. Empty text
     * fails, a leading minus sign passes, and a value past the int range, such as "3000000000",
     * fails with NumberFormatException too.
     */
    private static void checkInt(EditText editText, ArrayList arrayList) {
        try {
            // String.valueOf turns a null text into "null", which also fails to parse, so a
            // missing text is reported instead of throwing.
            Integer.parseInt(String.valueOf(editText.getText()));
        } catch (NumberFormatException e) {
            editText.setError("Angka tidak valid");
            arrayList.add("Angka tidak valid");
        }
    }
}
