/*
 * Row and dismiss handler for PilihHvcProdukFragment. A chosen SimpleProdukModel is shown in a
 * ProductConfirmation with a digipos operator. Dismissal resets the product adapter to the owner's
 * check items.
 */
package app.transaksi;

import com.m23.ririnpulsapayment.activity.transaksi.TransaksiSimpleActivity;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.simple.SimpleProdukModel;

import java.util.ArrayList;

import app.callback2.ActionDispatcher;
import app.dialog.DismissListener;
import app.items.ProdukListItem;
import app.listener.HistoryList;
import interfaces.ProdukCallback;

public final class SimpleProductListener implements HistoryList, DismissListener
{
    public final PilihHvcProdukFragment owner;
    
    public SimpleProductListener(final PilihHvcProdukFragment owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onItemSelected(final ProdukListItem hvcProdukListItem) {
        final ProdukCallback callback = this.owner.callback;
        final SimpleProdukModel simpleProdukModel = (SimpleProdukModel)hvcProdukListItem.data;
        // The owner's callback must be a TransaksiSimpleActivity. The confirmation is built with
        // ActionDispatcher tag 2 holding the chosen product.
        final TransaksiSimpleActivity transaksiSimpleActivity = (TransaksiSimpleActivity)callback;
        new androidx.appcompat.widget.ProductConfirmation(simpleProdukModel, OperatorModel.newDigiposOperator(transaksiSimpleActivity), transaksiSimpleActivity, new ActionDispatcher(transaksiSimpleActivity, 2, simpleProdukModel)).e();
    }
    
    @Override
    public final void onDismiss() {
        // Skipped while checkItems is null. Otherwise the source is reset and filtered with "".
        if (this.owner.checkItems != null) {
            this.owner.produkAdapter.setSourceItems((ArrayList)this.owner.checkItems).filter("");
        }
    }
}
