package results;

import androidx.activity.result.ActivityResultCallback;

import com.google.zxing.integration.android.IntentResult;
import com.m23.ririnpulsapayment.activity.KasirActivity;
import com.m23.ririnpulsapayment.activity.KasirEditProdukActivity;
import com.google.android.material.textfield.TextInputLayout;

import app.transaksi.BaseTransaksiFragment;
import app.ui.fragments.UnitFragment;
import app.ui.fragments.VoucherRangeFragment;

/**
 * Receives the barcode scanned for a cashier screen. Kind 15 puts it into the cashier's product
 * search, which filters the product list; kind 16 into the voucher number row that asked for the
 * scan (UnitFragment); kind 17 into the voucher range input that asked for the scan; kind 19 into
 * the destination number of a transaction screen (BaseTransaksiFragment); any other kind puts it
 * into the product form's SKU field.
 * A cancelled scan (no contents) changes nothing.
 */
public final class ActivityResultHandler implements ActivityResultCallback<IntentResult> {
    public final int kind;
    public final Object owner;

    public ActivityResultHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(IntentResult result) {
        if (result == null || result.getContents() == null) {
            return;
        }
        switch (this.kind) {
            case 15:
                ((KasirActivity) this.owner).searchInput.getEditText().setText(result.getContents());
                return;
            case 16:
                ((UnitFragment) this.owner).onScanned(result.getContents());
                return;
            case 19: {
                TextInputLayout nomor = ((BaseTransaksiFragment) this.owner).nomorLayout;
                if (nomor != null && nomor.getEditText() != null) {
                    nomor.getEditText().setText(result.getContents());
                }
                return;
            }
            case 17: {
                // The voucher range screen: the code goes into the input whose scan icon was
                // tapped (scanTarget 0 is the start input, any other value the end input).
                VoucherRangeFragment fragment = (VoucherRangeFragment) this.owner;
                TextInputLayout input = fragment.scanTarget == 0 ? fragment.startInput : fragment.endInput;
                if (input.getEditText() != null) {
                    input.getEditText().setText(result.getContents());
                }
                return;
            }
            default:
                ((KasirEditProdukActivity) this.owner).skuInput.getEditText().setText(result.getContents());
        }
    }
}
