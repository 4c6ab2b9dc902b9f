/*
 * Shows the details of one point-of-sale transaction through a data-bound layout. The transaction
 * comes either from a "transaksi" parcelable, which is bound at once and then reloaded by its id,
 * or from an "idtrx" string, which is only loaded. With neither extra the activity finishes.
 * loadTransaction issues ApiRequest2 with the stored id, request code 10 and
 * CallbackDispatcher(6). The print button, status button and toolbar back arrow use
 * TransactionActionListener modes 0, 1 and 2. Toolbar menu items go to MultiCallback(24).
 */
package com.m23.ririnpulsapayment.activity;

import dialog.AlertDialogBuilder;

import api.request.ApiRequest2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.c_2;

import locator.ServiceLocator;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.PosTransactionModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.core.ActivityHost;

import app.callback.CallbackDispatcher;
import app.callback.MultiCallback;
import listeners.TransactionActionListener;

import app.databinding.BasePosTransactionBinding;

public class KasirTransaksiDetailActivity extends ActivityHost {

    // views
    public BasePosTransactionBinding binding;
    public MaterialButton printButton, statusButton;
    public MaterialToolbar toolbar;

    // data
    public AlertDialogBuilder session;
    public String transactionId;
    public PosTransactionModel transaction;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // set view
        binding = (BasePosTransactionBinding) c_2.d(this, R.layout.activity_kasir_transaction_detail);
        View root = binding.l;

        // get data
        binding.setTransaction(transaction);

        // find views
        printButton = root.findViewById(R.id.btn_cetak);
        statusButton = root.findViewById(R.id.btn_status);
        ImageView serialCopy = root.findViewById(R.id.sn_copy);
        ImageView tujuanCopy = root.findViewById(R.id.tujuan_copy);
        toolbar = root.findViewById(R.id.topAppBar);

        toolbar.setTitle("Detail Transaksi");

        session = (AlertDialogBuilder) ServiceLocator.getInstance(this).session;

        // init data
        if(getIntent().getExtras().containsKey("transaksi")){
            transaction = getIntent().getExtras().getParcelable("transaksi");
            // transactionId is taken from the parcelled model, so loadTransaction reloads the same
            // transaction that was just displayed.
            transactionId = transaction.getId();

            binding.setTransaction(transaction);
            binding.m();

            loadTransaction();
        }
        else if(getIntent().getExtras().containsKey("idtrx")){
            transactionId = getIntent().getExtras().getString("idtrx");
            loadTransaction();
        }
        else{
            // finish() does not return from onCreate, so the styling and listener setup below
            // still run on the finishing activity.
            finish();
        }

        ViewUtils.applyEdgeToEdge(this);
        ViewUtils.applyToolbarStyle(this, toolbar);
        ViewUtils.applyButtonStyle(this, printButton);

        // attach listeners
        toolbar.setOnMenuItemClickListener(new MultiCallback(24, this));
        printButton.setOnClickListener(new TransactionActionListener(this, 0));
        statusButton.setOnClickListener(new TransactionActionListener(this, 1));
        toolbar.setNavigationOnClickListener(new TransactionActionListener(this, 2));
    }

    public final void loadTransaction(){
        // transactionId is set in both loading branches before this call.
        new ApiRequest2(transactionId, this, session, new CallbackDispatcher(6, this), 10);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
