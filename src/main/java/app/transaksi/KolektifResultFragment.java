/*
 * Shows the results of a collective transaction run. Results arrive one at a time through addItem,
 * which keeps one entry per destination and hands the adapter fresh copies of the list. When built
 * with bayar true, the pay, check-all and clear buttons are shown and wired to
 * KolektifActionListener, which keeps totalAmount and passes checked items to the context's
 * SelectionListener. Arguments come through newInstance, which stores the count label and the
 * paying flag.
 */
package app.transaksi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.s;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KolektifTransaksiModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import java.util.ArrayList;

import app.adapters.TransactionListAdapter;
import listeners.ItemClickCallback;
import app.callback.UiTaskRunnable;

public class KolektifResultFragment extends s {
    /**
     * One result per destination in first-arrival order; tujuanList holds the destinations at the
     * same indices, so the position of a destination in tujuanList is also its result's position
     * here. Both lists are created on the first addItem call.
     */
    public ArrayList items = null;
    public ArrayList tujuanList = null;

    public TextView countView;
    public TextView suksesView;
    public TextView tagihanView;

    public String countLabel;
    /**
     * Goes up by one on each addItem call whose status is "1".
     */
    public int paidCount;
    /**
     * Sum of getHarga over checked items that have a product model, rebuilt by
     * KolektifActionListener and shown by updateTotal.
     */
    public int totalAmount;

    public boolean isPaying;
    public RecyclerView recyclerView;

    public Context context;
    public TextInputLayout searchInput;
    public TransactionListAdapter adapter;

    public MaterialButton btnBayar;
    public MaterialButton btnHapus;
    public MaterialButton btnCentang;

    public SelectionListener listener;

    public KolektifResultFragment() {}

    /**
     * Writes the total label, ": Rp. " and the formatted totalAmount into tagihanView, so it needs
     * the view to be built and must run on the UI thread.
     */
    public static void updateTotal(KolektifResultFragment fragment) {
        // Update total tagihan
        fragment.tagihanView.setText(fragment.context.getString(R.string.total) + ": Rp. " + app.payment2.AppUtils.formatNumber(fragment.totalAmount));
    }

    /**
     * count becomes the text after "0/" in the counter, and bayar switches on paying mode with its
     * buttons.
     */
    public static KolektifResultFragment newInstance(String count, boolean bayar) {
        KolektifResultFragment fragment = new KolektifResultFragment();
        Bundle args = new Bundle();
        args.putBoolean("bayar", bayar);
        args.putString("count", count);
        fragment.Y(args);
        return fragment;
    }

    @Override
    public final void D(Context context) {
        this.context = context;
        super.D(context);

        if (this.context instanceof SelectionListener){
            listener = (SelectionListener) this.context;
        }
    }

    @Override
    public final void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);
        if (r != null) {
            isPaying = r.getBoolean("bayar");
            countLabel = r.getString("count");
        }
    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.transaksi_fragment_kolektif_result, container, false);

        countView = root.findViewById(R.id.text_count);
        suksesView = root.findViewById(R.id.text_sukses);
        tagihanView = root.findViewById(R.id.text_tagihan);
        btnBayar = root.findViewById(R.id.button_bayartagihan);
        btnHapus = root.findViewById(R.id.button_hapuscentang);
        btnCentang = root.findViewById(R.id.button_centangsemua);
        recyclerView = root.findViewById(R.id.recyclerview_transaksi);
        searchInput = root.findViewById(R.id.cari_input_text);

        ViewUtils.styleButton(context, btnBayar);
        ViewUtils.styleInputLayout(context, searchInput);

        // The search field is always hidden on this screen.
        searchInput.setVisibility(View.GONE);

        if (isPaying){
            btnBayar.setVisibility(View.VISIBLE);
            btnCentang.setVisibility(View.VISIBLE);
            btnHapus.setVisibility(View.VISIBLE);

            // The pay listener is set only in paying mode; check-all and clear are wired below in
            // both modes, but their buttons are hidden when not paying.
            btnBayar.setOnClickListener(new KolektifActionListener(this, 0));
        } else {
            btnBayar.setVisibility(View.GONE);
            btnCentang.setVisibility(View.GONE);
            btnHapus.setVisibility(View.GONE);
        }

        // For example, a count label of "5" shows "0/5".
        countView.setText("0/"+countLabel);

        adapter = new TransactionListAdapter(isPaying, context, new ItemClickCallback(24, this));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);

        btnCentang.setOnClickListener(new KolektifActionListener(this, 1));
        btnHapus.setOnClickListener(new KolektifActionListener(this, 2));

        return root;
    }

    /**
     * Needs the adapter, so it must be called after the view is built. Each incoming result is
     * unchecked. After the lists are updated, UiTaskRunnable code 13 is posted to the UI thread.
     */
    public final void addItem(KolektifTransaksiModel tagihan){
        if (items == null){
            items = new ArrayList<>();
            tujuanList = new ArrayList<>();
        }
        // getStatus must not be null, since equals is called on it.
        if (tagihan.getStatus().equals("1")){
            paidCount++;
        }
        tagihan.setChecked(false);
        // A repeated destination replaces its earlier result in place: with results A then B, a
        // new result for A goes to index 0 and the list stays two long.
        if (tujuanList.contains(tagihan.getTujuan())){
            // Replace the earlier result for the same destination
            items.set(tujuanList.indexOf(tagihan.getTujuan()), tagihan);

            // Both adapter lists get new copies of items, and the filter flag is cleared, so any
            // active filter is dropped.
            adapter.items = new ArrayList<>(items);
            adapter.filteredItems = new ArrayList<>(items);
            adapter.isFiltered = Boolean.FALSE;
        } else {
            items.add(tagihan);
            tujuanList.add(tagihan.getTujuan());

            adapter.items = new ArrayList<>(items);
            adapter.filteredItems = new ArrayList<>(items);
            adapter.isFiltered = Boolean.FALSE;
        }

        ((Activity) context).runOnUiThread(new UiTaskRunnable(13, this));
    }
}
