/*
 * History screen built on HistoryFragment. F inflates its own layout with a toolbar and total
 * views, binds the shared views, installs a loader and an adapter, loads today's range and
 * relabels the filter text. groupByDate is replaced so that dates come from each transaction's
 * waktu text, always with headers. reprintTransaction sends a request for one transaction and
 * routes the reply to KasirResponseListener.
 */
package app.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DialogResultCallback;

import com.google.android.material.appbar.MaterialToolbar;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.PosTransactionModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import java.util.ArrayList;

import android.support.v4.media.PopupState;

import app.adapters.HistoryTransaksiAdapter;
import api.request.ApiRequest;
import app.callback.TransactionCallbacks;
import app.items.ProdukListItem;
import app.callback2.ButtonClickListener;
import app.callback2.TaggedCallback;

public class KasirHistoryFragment extends HistoryFragment<PosTransactionModel> {

    public static final int DEFAULT_PAGE_INDEX = 0;

    public TextView totalModalText;
    public TextView profitText;

    public DialogResultCallback historyAdapter2;

    public MaterialToolbar toolbar;

    @Override
    public final void D(Context context) {
        this.context = context;
        super.D(context);
    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.activity_kasir_riwayat_penjualan, container,
                false);

        // set item class type
        super.itemClass = PosTransactionModel[].class;

        super.hasDateFilter = true;
        // showFlatList has no effect here, because the groupByDate override below always adds
        // headers.
        super.showFlatList = false;

        // bind toolbar and total views
        this.toolbar = rootView.findViewById(R.id.topAppBar);
        this.totalModalText = rootView.findViewById(R.id.text_totalhistory_total_modal);
        this.profitText = rootView.findViewById(R.id.text_totalhistory_total_laba);

        this.toolbar.setTitle(this.z(R.string.riwayat_penjualan));
        this.toolbar.setNavigationOnClickListener(new ButtonClickListener(9, this));

        ViewUtils.applyToolbarStyle(super.context, this.toolbar);

        // bind views
        this.bindViews(rootView);

        // set data loader
        super.dataLoader = new TransactionCallbacks(24, this);

        // set adapter
        super.historyAdapter = new HistoryTransaksiAdapter(super.context, new TaggedCallback(11, this), 0);

        // Now set the adapter to RecyclerView
        super.recyclerView.setAdapter(super.historyAdapter);

        // Runs after the adapter is attached, because the initial load and the card handlers use
        // it.
        super.setupFilterCards();

        // change the filter textview text
        super.filterText.setText(this.z(R.string.pilih_tanggal));

        return rootView;
    }

    @Override
    public final ArrayList groupByDate(ArrayList dataList, ArrayList loadedItems) {
        ArrayList _dataItems = new ArrayList();
        String previousDate = "";
        for (PosTransactionModel transaction : (ArrayList<PosTransactionModel>) dataList) {
            // Keeps the text before the first space, so a waktu of "d t" yields "d"; a value
            // without a space is used whole.
            String dateString = transaction.getWaktu().split(" ")[0];

            if (!previousDate.equals(dateString)) {
                if (loadedItems.size() == 0 || !ProdukListItem.containsSection(dateString, loadedItems)) {
                    _dataItems.add(new ProdukListItem(dateString));
                }
            }

            _dataItems.add(new ProdukListItem(transaction));
            previousDate = dateString;
        }

        return _dataItems;
    }

    /**
     * The PopupState is only handed to KasirResponseListener, which calls a() on it on both the
     * error and the response paths; action 0 selects the branch that reads a BaseResponse and
     * shows its message in a dialog.
     */
    public static void reprintTransaction(KasirHistoryFragment fragment, String id,
                                          int serviceId) {
        PopupState loader = new PopupState(
                R.drawable.main_logo_light_small, fragment.context, "", "");

        new ApiRequest(
                id, serviceId, fragment.context, fragment.userSession,
                new KasirResponseListener(fragment, loader, 0));
    }
}
