/*
 * Handles the three buttons of the collective result screen, with the branch chosen by the action
 * code given at construction: 0 sends the checked items on, 1 checks every shown item whose status
 * maps to "Sukses", and any other code unchecks every shown item. It works directly on the
 * fragment's adapter lists and totalAmount field, so the fragment's view must already be built.
 * After checking or unchecking, it recomputes totalAmount from the checked items and posts a
 * UiTaskRunnable (code 11 or 12) to the UI thread.
 */
package app.transaksi;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.HistoryTransaksiModel;
import com.m23.ririnpulsapayment.models.objects.KolektifTransaksiModel;

import java.util.ArrayList;
import java.util.Iterator;

import app.adapters.TransactionListAdapter;
import app.callback.UiTaskRunnable;

public final class KolektifActionListener implements View.OnClickListener {
    public final KolektifResultFragment fragment;
    /**
     * Picks the branch in onClick; KolektifResultFragment passes 0 for pay, 1 for check-all and 2
     * for clear, and any value other than 0 or 1 takes the clearing branch.
     */
    public final int action;

    public KolektifActionListener(KolektifResultFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action){
            case 0:{
                // With nothing checked, an info dialog is shown instead, so the listener never
                // receives an empty list from here.
                if (fragment.adapter.getCheckedItems().size() == 0){
                    new dialog.AlertDialogBuilder(R.drawable.info_image, fragment.context, "Tidak ada transaksi yang dipilih", "Mohon pilih transaksi yang akan dibayar");
                } else {
                    // The checked list goes to the SelectionListener that the fragment took from
                    // its context.
                    fragment.listener.onListUpdated(fragment.adapter.getCheckedItems());
                }
                break;
            }
            case 1:{
                TransactionListAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    // Only filteredItems, the items currently shown, are walked; each change is
                    // repeated on the matching entry of items, because addItem gives the adapter a
                    // separate copy for each list.
                    Iterator iterator = adapter.filteredItems.iterator();

                    while(iterator.hasNext()) {
                        KolektifTransaksiModel item = (KolektifTransaksiModel)iterator.next();
                        // The raw status is kept as the fallback when the lookup below throws, so
                        // an unmapped status is compared as it stands.
                        String statusTransaksi = item.getStatus();

                        try {
                            statusTransaksi = (String)HistoryTransaksiModel.getStatusTransaksi().get(String.valueOf(item.getStatus()));
                        } catch (Exception e) {
                        }

                        if ("Sukses".equals(statusTransaksi)) {
                            item.setChecked(true);
                            // indexOf depends on how KolektifTransaksiModel defines equality; when
                            // no match is found, get(-1) throws and the error is logged, so the
                            // entry in items keeps its old check.
                            try {
                                ((KolektifTransaksiModel) adapter.items.get(adapter.items.indexOf(item))).setChecked(true);
                            } catch (Exception e){
                                Log.e("TransaksiKoeltkifListAdapter", "checkAll: ", e);
                            }
                        }
                    }

                    adapter.d();

                    ArrayList<KolektifTransaksiModel> selected = fragment.adapter.getCheckedItems();
                    // The total is reset before summing so repeated presses do not add up; for
                    // example, checked items priced 10000 and 5000 give 15000, and items with no
                    // product model add nothing.
                    fragment.totalAmount = 0;
                    for (KolektifTransaksiModel model : selected){
                        if (model.getProductModel() != null){
                            int price = model.getProductModel().getHarga();
                            fragment.totalAmount += price;
                        }
                    }

                    ((Activity) fragment.context).runOnUiThread(new UiTaskRunnable(11, this));
                }
                break;
            }
            default:{
                TransactionListAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    Iterator iterator = adapter.filteredItems.iterator();

                    while(iterator.hasNext()) {
                        KolektifTransaksiModel item = (KolektifTransaksiModel)iterator.next();
                        // Every shown item is unchecked, whatever its status.
                        item.setChecked(false);

                        try {
                            ((KolektifTransaksiModel) adapter.items.get(adapter.items.indexOf(item))).setChecked(false);
                        } catch (Exception e){
                            Log.e("TransaksiKoeltkifListAdapter", "uncheckAll: ", e);
                        }
                    }

                    adapter.d();

                    // The total is recomputed over the items that stay checked, since items hidden
                    // by the filter keep their check.
                    fragment.totalAmount = 0;
                    for (KolektifTransaksiModel model : fragment.adapter.getCheckedItems()){
                        if (model.getProductModel() != null){
                            fragment.totalAmount += model.getProductModel().getHarga();
                        }
                    }
                    ((Activity) fragment.context).runOnUiThread(new UiTaskRunnable(12, this));
                }
                break;
            }
        }
    }
}
