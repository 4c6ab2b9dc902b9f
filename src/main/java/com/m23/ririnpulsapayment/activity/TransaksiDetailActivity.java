/*
 * Shows one transaction through data binding and loads its details by id with ApiRequest3 and a
 * TransactionCallbacks callback. The id comes either from a parcelable transaksi extra, which is
 * also bound to the layout at once, or from a plain idtrx string. With neither extra, the activity
 * finishes. loadDetail reads transaksiId and apiClient, so onCreate sets both before it calls it.
 */
package com.m23.ririnpulsapayment.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import api.request.ApiRequest3;

import app.core.ActivityHost;

import app.databinding.HistoryTransaksiBinding;

import app.callback.CallbackDispatcher;
import app.callback.TransactionCallbacks;
import app.callback.TransaksiDetailClickListener;

import dialog.AlertDialogBuilder;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.HistoryTransaksiModel;

import com.m23.ririnpulsapayment.utils.ViewUtils;

import locator.ServiceLocator;

public class TransaksiDetailActivity extends ActivityHost {
    public HistoryTransaksiBinding binding;
    public HistoryTransaksiModel transaksi;
    public MaterialButton printButton, komplainButton;
    public ImageView snCopy;
    public ImageView tujuanCopy;
    public MaterialToolbar toolbar;
    public AlertDialogBuilder apiClient;
    public static final int DEFAULT_REQUEST_CODE = 0;

    public String transaksiId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_transaksi_detail);
        View view = binding.getRoot();

        // On a fresh start transaksi is still unset at this point; the model from the intent is
        // bound later, in the transaksi branch.
        binding.setTransaksi(transaksi);
        printButton = view.findViewById(R.id.btn_cetak);
        komplainButton = view.findViewById(R.id.btn_komplain);
        snCopy = view.findViewById(R.id.sn_copy);
        tujuanCopy = view.findViewById(R.id.tujuan_copy);
        toolbar = view.findViewById(R.id.topAppBar);
        //Toolbar
        toolbar.setTitle("Detail Transaksi");
        // Set before the branches below because loadDetail uses it.
        apiClient = (AlertDialogBuilder) ServiceLocator.forContext(this).client;
        // finish() does not end onCreate, so the theming and listener setup below still run on
        // this path and on the final else.
        if (getIntent().getExtras() == null) {
            finish();
        } else if (getIntent().getExtras().containsKey("transaksi")) {
            transaksi = getIntent().getExtras().getParcelable("transaksi");
            // The id is taken from the model so that loadDetail works the same way on both intent
            // paths.
            transaksiId = transaksi.getId();
            binding.setTransaksi(transaksi);
            binding.m();
            loadDetail();
        } else if (getIntent().getExtras().containsKey("idtrx")) {
            // Only the id is known on this path, so nothing beyond the earlier setTransaksi call
            // is bound here.
            transaksiId = getIntent().getExtras().getString("idtrx");
            loadDetail();
        } else finish();

        ViewUtils.applyTheme(this);
        ViewUtils.setupToolbar(this, toolbar);
        ViewUtils.setupButton(this, printButton);
        //Events
        toolbar.setOnMenuItemClickListener(new CallbackDispatcher(17, this));
        snCopy.setOnClickListener(new TransaksiDetailClickListener(this, 0));
        tujuanCopy.setOnClickListener(new TransaksiDetailClickListener(this, 1));
        printButton.setOnClickListener(new TransaksiDetailClickListener(this, 2));
        komplainButton.setOnClickListener(new TransaksiDetailClickListener(this, 3));
        toolbar.setNavigationOnClickListener(new TransaksiDetailClickListener(this, 4));
    }

    public final void loadDetail() {
        new ApiRequest3(transaksiId, this, apiClient, new TransactionCallbacks(0, this), 1);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
