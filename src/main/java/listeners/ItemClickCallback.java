package listeners;

import android.app.Activity;

import app.transaksi.KolektifResultFragment;
import com.m23.ririnpulsapayment.models.objects.KolektifTransaksiModel;

import java.util.ArrayList;

/**
 * Row listener of the collective result list (kind 24, target KolektifResultFragment). When a row's
 * check changes, the total of the checked rows is summed again, as the check-all button does.
 */
public final class ItemClickCallback {
    public final int kind;
    public final Object target;

    public ItemClickCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Called by TransactionListAdapter after a row's item was checked or unchecked.
     */
    public final void onItemChecked(KolektifTransaksiModel item) {
        KolektifResultFragment fragment = (KolektifResultFragment) this.target;
        ArrayList<KolektifTransaksiModel> selected = fragment.adapter.getCheckedItems();
        fragment.totalAmount = 0;
        // Items without a product carry no price and are skipped.
        for (KolektifTransaksiModel model : selected) {
            if (model.getProductModel() != null) {
                fragment.totalAmount += model.getProductModel().getHarga();
            }
        }
        ((Activity) fragment.context).runOnUiThread(() -> KolektifResultFragment.updateTotal(fragment));
    }
}
