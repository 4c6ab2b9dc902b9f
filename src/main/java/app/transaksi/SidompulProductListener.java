/*
 * Row and dismiss handler for SidompulProductFragment. A product with a kode triggers a detail
 * request behind a waiting popup, and one without a kode opens the host's operator picker. The
 * owner's host must be a TransaksiSidompulActivity.
 */
package app.transaksi;

import android.support.v4.media.PopupState;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiSidompulActivity;
import com.m23.ririnpulsapayment.models.objects.sidompul.SidompulProdukModel;

import java.util.ArrayList;

import api.request.ApiRequest2;
import app.dialog.DismissListener;
import app.dispatch.SidompulCallback;
import app.items.ProdukListItem;
import app.listener.HistoryList;
import listeners.SidompulHost;

public final class SidompulProductListener implements HistoryList, DismissListener
{
    public final SidompulProductFragment owner;
    
    public SidompulProductListener(final SidompulProductFragment owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onItemSelected(final ProdukListItem hvcProdukListItem) {
        final SidompulHost host = this.owner.host;
        final SidompulProdukModel sidompulProdukModel = (SidompulProdukModel)hvcProdukListItem.data;
        final TransaksiSidompulActivity transaksiSidompulActivity = (TransaksiSidompulActivity)host;
        // With a kode, a sand-clock popup is created and ApiRequest2 loads the details using the
        // activity's menu type, menu id and view model. SidompulCallback tag 21 receives the
        // result along with the popup and product.
        if (sidompulProdukModel.getKodeproduk() != null) {
            final PopupState sedangMengambilProdukFragment = new PopupState(R.drawable.ic_sand_clock, transaksiSidompulActivity, "Mengambil Produk", "Mohon Tunggu, Sedang Mengambil Detail Produk...");
            new ApiRequest2(transaksiSidompulActivity.menu.getType(), transaksiSidompulActivity.menu.getId(), transaksiSidompulActivity, transaksiSidompulActivity.viewModel, new SidompulCallback(transaksiSidompulActivity, sedangMengambilProdukFragment, sidompulProdukModel, 21), sidompulProdukModel.getKodeproduk());
        }
        else {
            transaksiSidompulActivity.showOperatorPicker(sidompulProdukModel);
        }
    }
    
    @Override
    public final void onDismiss() {
        // Only when category items exist: the adapter source is reset to them and filtered with
        // "", which clears the filter.
        if (this.owner.kategoriItems != null) {
            this.owner.adapter.setSourceItems((ArrayList)this.owner.kategoriItems).filter("");
        }
    }
}
