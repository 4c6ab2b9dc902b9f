/*
 * Handles the buttons of a destination-number picker for a collective transaction, with type
 * choosing what a click does. Type 0 checks every filtered item and type 1 unchecks them. Both
 * update each filtered entry and then its match in the adapter's full items list, found by
 * indexOf, and call d on the adapter once at the end. Any other type reads the checked items from
 * the target's adapter and opens a confirmation dialog on the NewTransaksiKolektif listener, or
 * shows a warning when nothing is checked.
 */
package app.transaksi;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.transaksi.NewTransaksiKolektif;
import com.m23.ririnpulsapayment.models.objects.KolektifListNomorModel;

import java.util.ArrayList;

import app.adapters.TujuanAdapter;
import app.payment.ActionCallback;
import androidx.core.content.ContextCompat;
import dialog.AlertDialogBuilder;
import support.AppConstants;

public final class KolektifClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 or 1 falls into the confirm branch, so a new button type needs its
     * own case.
     */
    public final int type;

    public final KolektifPilihTujuanFragment target;

    public KolektifClickListener(final KolektifPilihTujuanFragment target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0: {
                final TujuanAdapter adapter = this.target.adapter;
                // If the target has no adapter yet, the click does nothing.
                if (adapter != null) {
                    // The loop only changes items that pass the current filter; items hidden by
                    // the filter keep their checked state.
                    for (KolektifListNomorModel item2 : (ArrayList<KolektifListNomorModel>) adapter.filteredItems) {
                        item2.setChecked(true);
                        // indexOf returns -1 when the filtered item is not in items, and get(-1)
                        // then throws. The catch logs this and moves on to the next item, so one
                        // mismatch does not stop the loop.
                        try {
                            final ArrayList items = adapter.items;
                            ((KolektifListNomorModel) items.get(items.indexOf(item2))).setChecked(true);
                        } catch (Exception ex2) {
                            Log.e("TransaksiKolektifPilihTujuanListAdapter", "checkAll: ", ex2);
                        }
                    }
                    // d is called once, after all items have changed, rather than once per item.
                    adapter.d();
                }
                return;
            }
            case 1: {
                final TujuanAdapter adapter = this.target.adapter;
                if (adapter != null) {
                    for (final KolektifListNomorModel item : (ArrayList<KolektifListNomorModel>) adapter.filteredItems) {
                        item.setChecked(false);
                        try {
                            final ArrayList items = adapter.items;
                            ((KolektifListNomorModel) items.get(items.indexOf(item))).setChecked(false);
                        } catch (Exception ex) {
                            Log.e("TransaksiKolektifPilihTujuanListAdapter", "uncheckAll: ", ex);
                        }
                    }
                    adapter.d();
                }
                return;
            }
            default: {
                if (this.target.adapter != null) {
                    if (this.target.adapter.getCheckedItems().size() > 0) {
                        final KolektifTujuanListener listener = this.target.listener;
                        final ArrayList checkedItems = this.target.adapter.getCheckedItems();
                        // The target's listener must be a NewTransaksiKolektif; any other
                        // KolektifTujuanListener fails here with ClassCastException.
                        final NewTransaksiKolektif newTransaksiKolektif = (NewTransaksiKolektif) listener;
                        newTransaksiKolektif.getClass();
                        // Example: with 3 checked items, count becomes "3" and the dialog asks
                        // whether to continue the named product on the chosen list.
                        newTransaksiKolektif.count = String.valueOf(checkedItems.size());
                        final Object lock = AppConstants.lock;
                        final Drawable drawable = ContextCompat.getDrawable(newTransaksiKolektif, R.drawable.info_image);
                        final String format = String.format("Lanjutkan transaksi produk %1$s pada list yang dipilih?", newTransaksiKolektif.product.getNamaproduk());
                        // The checked list goes into the dialog with an ActionCallback tagged 16
                        // on the activity.
                        final ActionCallback actionCallback = new ActionCallback(newTransaksiKolektif, 16, checkedItems);
                        new AlertDialogBuilder(newTransaksiKolektif, drawable, format, "Konfirmasi", actionCallback);
                    } else {
                        final Context context = this.target.context;
                        // With zero checked items, this warning asks for at least one destination
                        // number.
                        new AlertDialogBuilder(context, R.drawable.warning_image, R.string.tidak_ada_nomor, R.string.silahkan_pilih_minimal_1_nomor_tujuan);
                    }
                }
                return;
            }
        }
    }
}
