/*
 * Connects the product list and filter popup of DigiposProductFragment to their actions.
 * onItemSelected turns a tapped product into a confirmation flow, and onDismiss restores the
 * adapter's source to the fragment's check items. Both callbacks read the fragment's current state
 * when they run.
 */
package app.transaksi;

import androidx.appcompat.widget.ProductConfirmation;

import com.m23.ririnpulsapayment.activity.transaksi.TransaksiDigiposActivity;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.digipos.DigiposProdukModel;

import app.payment.ActionCallback;
import app.items.ProdukListItem;
import app.listener.DigiposHost;
import app.listener.HistoryList;
import app.dialog.DismissListener;

public final class DigiposProductListener implements HistoryList, DismissListener {

    /**
     * Shared by both callbacks and read at call time, so they see the host and checkItems as they
     * are then.
     */
    public final DigiposProductFragment fragment;

    public DigiposProductListener(DigiposProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(ProdukListItem h) {
        DigiposHost host = fragment.host;
        DigiposProdukModel produk = (DigiposProdukModel) h.data;
        // A non-null host of any type other than TransaksiDigiposActivity throws
        // ClassCastException here.
        TransaksiDigiposActivity activity = (TransaksiDigiposActivity) host;

        // The confirmation gets the product, a Digipos operator built from the activity, and an
        // ActionCallback tagged 22 that carries the same product.
        new ProductConfirmation(produk, OperatorModel.newDigiposOperator(activity), activity,
                new ActionCallback(activity, 22, produk)).e();
    }

    @Override
    public void onDismiss() {
        DigiposProductFragment d = fragment;
        // Before buildCheckItems has run, checkItems is null and dismissing does nothing;
        // otherwise the source items are replaced and the filter is applied with an empty query.
        if (d.checkItems!=null)
            d.kategoriAdapter.setSourceItems(d.checkItems)
                .filter("");
    }
}
