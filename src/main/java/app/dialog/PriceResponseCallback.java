/*
 * Receives the replies to the ProductPriceDialog save requests and the confirmation of its
 * empty-price warning, reaching the dialog through owner.owner.target. Errors and the confirmation
 * enable the save button again; replies of every kind go to ProductPriceDialog.handleSaveResponse.
 */
package app.dialog;

import app.listener.ResponseListener;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public final class PriceResponseCallback implements ActionCallback, ResponseListener {
    public final int kind;
    public final PriceDialogClickListener owner;

    public PriceResponseCallback(PriceDialogClickListener priceDialogClickListener, int i) {
        this.kind = i;
        this.owner = priceDialogClickListener;
    }

    @Override
    public final Boolean onError(VolleyError volleyError) {
        // Kind 1 also prints the error; both branches enable save again and return null.
        switch (this.kind) {
            case 1:
                volleyError.printStackTrace();
                ((ProductPriceDialog) this.owner.owner.target).saveButton.setEnabled(true);
                return null;
            default:
                ((ProductPriceDialog) this.owner.owner.target).saveButton.setEnabled(true);
                return null;
        }
    }

    /**
     * Runs when the empty-price warning built with kind 0 is confirmed, leaving the price editable
     * and saving available again.
     */
    @Override
    public final void onConfirm() {
        ((ProductPriceDialog) this.owner.owner.target).saveButton.setEnabled(true);
    }

    @Override
    public final void onResponse(JSONObject object) {
        switch (this.kind) {
            case 1:
                PriceDialogClickListener listener = this.owner;
                ProductPriceDialog.handleSaveResponse((ProductPriceDialog) listener.owner.target, object);
                return;
            default:
                PriceDialogClickListener dialogListener = this.owner;
                ProductPriceDialog.handleSaveResponse((ProductPriceDialog) dialogListener.owner.target, object);
                return;
        }
    }
}
