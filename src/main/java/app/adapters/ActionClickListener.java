/*
 * Routes a click on a list row to one of several handlers, chosen by the action type passed in at
 * construction. Types 0, 2 and 3 hand the clicked row's item from the holder's adapter to that
 * adapter's listener. Type 1 starts an ApiRequest2 for a ticket whose status is "0". Any other
 * value opens a barcode scan through the UnitFragment's launcher. The holder passed in must be the
 * class that its type expects, because onClick casts it without a check.
 */
package app.adapters;

import android.content.Context;
import android.support.v4.media.PopupState;
import android.view.View;

import androidx.activity.result.d_2;
import androidx.recyclerview.widget.g1_2;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.CaptureActivity;
import com.m23.ririnpulsapayment.activity.TopupActivity;
import com.m23.ririnpulsapayment.models.objects.TiketDepositModel;

import app.callback.TopupTicketsCallback;
import app.ui.fragments.UnitFragment;
import app.dispatch.SidompulCallback;
import app.items.ProdukListItem;
import api.request.ApiRequest2;
import app.payment.BarcodeScanOptions;

public final class ActionClickListener implements View.OnClickListener{
    public final g1_2 holder;
    /**
     * Selects the branch in onClick: 0 product holder, 1 ticket holder, 2 transaction item holder,
     * 3 history holder, and any other value the voucher input holder.
     */
    public final int actionType;

    public ActionClickListener(g1_2 holder, int actionType){
        this.actionType = actionType;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        g1_2 holder = this.holder;
        switch (this.actionType){
            case 0:
                ProductViewHolder2 holder2 = (ProductViewHolder2) holder;
                LoadableAdapter adapter = holder2.adapter;
                // Clicks are ignored while the adapter has no listener or is still loading.
                if (adapter.listener != null && !adapter.loading) {
                    int position = holder2.c();
                    // A result of -1 from c() is skipped; any other value is used directly as the
                    // index into the adapter's item list.
                    if (position != -1) {
                        ProdukAdapter produkAdapter = holder2.adapter;
                        produkAdapter.listener.onItemSelected((ProdukListItem) produkAdapter.getItems().get(position));
                    }
                }
                break;
            case 1:
                TicketViewHolder holder1 = (TicketViewHolder) holder;
                MultiListAdapter multiListAdapter1 = holder1.listener;
                TopupTicketsCallback callback;
                TiketDepositModel item;
                if (multiListAdapter1.listener != null && !(Boolean) multiListAdapter1.loading) {
                    final int position = holder1.c();
                    if (position != -1) {
                        multiListAdapter1 = holder1.listener;
                        callback = (TopupTicketsCallback) multiListAdapter1.listener;
                        item = (TiketDepositModel) multiListAdapter1.items.get(position);
                        // Only tickets with status "0" start a request; a click on a ticket with
                        // any other status does nothing.
                        if (item.getStatus().equals("0")) {
                            TopupActivity activity = callback.activity;
                            PopupState state = new PopupState(R.drawable.main_logo_light_small, activity, "", "");
                            // The ticket id, the activity and its apiClient go to ApiRequest2,
                            // together with a SidompulCallback that holds the callback, the popup
                            // state and the ticket; the constants 12 and 29 are passed as they
                            // are.
                            new ApiRequest2(item.getId(), activity, activity.apiClient, new SidompulCallback(callback, state, item, 12), 29);
                        }
                    }
                }
                break;
            case 2:
                TransactionItemViewHolder viewHolder = (TransactionItemViewHolder) holder;
                LoadableAdapter loadableAdapter = viewHolder.listener;
                if (loadableAdapter.listener != null && !loadableAdapter.loading) {
                    int position = viewHolder.c();
                    if (position != -1) {
                        loadableAdapter = viewHolder.listener;
                        loadableAdapter.listener.onItemSelected((ProdukListItem) loadableAdapter.items.get(position));
                    }
                }

                break;
            case 3:
                TransaksiHistoryViewHolder viewHolder1 = (TransaksiHistoryViewHolder) holder;
                LoadableAdapter loadableAdapter1 = viewHolder1.adapter;
                if (loadableAdapter1.listener != null && !loadableAdapter1.loading) {
                    int position = viewHolder1.c();
                    if (position != -1) {
                        loadableAdapter1 = viewHolder1.adapter;
                        loadableAdapter1.listener.onItemSelected((ProdukListItem) loadableAdapter1.items.get(position));
                    }
                }

                break;
            default:
                final VoucherInputViewHolder voucherInputViewHolder = (VoucherInputViewHolder) holder;
                // Stores this row's c() value in the adapter's position field before the scan is
                // launched.
                voucherInputViewHolder.adapter.position = voucherInputViewHolder.c();
                Context context = voucherInputViewHolder.adapter.context;
                // The validator's target must be the UnitFragment; any other target throws on this cast.
                UnitFragment fragment = ((UnitFragment) voucherInputViewHolder.adapter.validator.target);
                d_2 scanBarCodeLaucher = fragment.scanLauncher;

                // The scan runs without a beep, shows a single-space prompt and uses
                // CaptureActivity as its capture screen.
                BarcodeScanOptions scanOptions = new BarcodeScanOptions();
                scanOptions.extras.put("BEEP_ENABLED", false);
                scanOptions.setPrompt(" ");
                scanOptions.captureActivity = CaptureActivity.class;
                scanBarCodeLaucher.a(scanOptions);
                break;
        }
    }
}
