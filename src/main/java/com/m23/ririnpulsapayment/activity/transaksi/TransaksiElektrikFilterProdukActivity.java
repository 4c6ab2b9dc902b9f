/*
 * Shows a number-and-product fragment for one menu category and sends an ApiRequest2 for the
 * category's operators with a FilterProdukCallback. loadOperators is a static helper that turns
 * the stored operators list into operator ids and sends a second ApiRequest2 with
 * TransactionCallbacks, so operators has to be filled before it runs. The fragment, the dialog
 * helper taken from ServiceLocator and the operators list are public fields, reachable from the
 * callbacks that receive the activity. onPaymentResult submits through paymentRequest only when
 * that field is set.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import dialog.AlertDialogBuilder;

import api.request.ApiRequest2;

import android.os.Bundle;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import host.NavigationClickListener;

import java.util.ArrayList;

import app.callback.TransactionCallbacks;

import app.callback2.BaseTransaksiActivity;
import app.callback2.FilterProdukCallback;

import app.payment2.TransactionController;

import request.TransactionRequest;

import app.transaksi.NomorProductFragment;
import app.transaksi.NomorProductHost;

import listener.PinCallback;

import locator.ServiceLocator;

public class TransaksiElektrikFilterProdukActivity extends BaseTransaksiActivity
        implements NomorProductHost, PinCallback {
    public NomorProductFragment productFragment;
    public KategoriMenuModel kategoriMenu;
    public TransactionController paymentRequest;
    public AlertDialogBuilder operatorRequest;
    public ArrayList operators;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaksi_elektrik_filter_produk);

        ViewUtils.applyEdgeToEdge(this);

        toolbar = findViewById(R.id.topAppBar);
        kategoriMenu = getIntent().getParcelableExtra("menu");
        fragmentContainer = findViewById(R.id.fragment_container_item);
        ViewUtils.setupToolbar(this, toolbar);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(24, this));
        // The cast expects ServiceLocator's alertDialogBuilder to be an AlertDialogBuilder; any
        // other type fails here with a ClassCastException.
        operatorRequest = (AlertDialogBuilder) ServiceLocator.getInstance(this).alertDialogBuilder;
        NomorProductFragment fragment = new NomorProductFragment();
        Bundle args = new Bundle();
        args.putParcelable("menu", kategoriMenu);
        fragment.Y(args);
        // The same instance is stored and added, so productFragment refers to the fragment on
        // screen once onCreate returns.
        productFragment = fragment;
        addFragment(fragment, kategoriMenu.getNama());
        // This request uses the operators straight from the category; operatorRequest was assigned
        // earlier in onCreate, so it is already set when passed here.
        new ApiRequest2(kategoriMenu.getOperators(), this, operatorRequest, new FilterProdukCallback(this));
    }

    /**
     * Static and given the activity, so it can be called from a callback. activity.operators must
     * be non-null and hold OperatorModel items; otherwise the loop throws. Example: two operators
     * with ids 1 and 2 give the list [1, 2] in the same order, and an empty list sends an empty id
     * list.
     */
    public static void loadOperators(TransaksiElektrikFilterProdukActivity activity) {
        ArrayList<String> operatorIds = new ArrayList<>();
        for (OperatorModel operator : (ArrayList<OperatorModel>) activity.operators) {
           operatorIds.add(operator.getOperatorid());
        }
        new ApiRequest2(operatorIds, activity, activity.operatorRequest, new TransactionCallbacks(7, activity));
    }

    @Override
    public final void onPaymentResult(TransactionRequest transactionRequest) {
        if (paymentRequest != null) {
            // The reply goes to a FilterProdukCallback, the same callback type as the operator
            // request in onCreate.
            paymentRequest.submitTransaction(transactionRequest, new FilterProdukCallback(this));
        }
    }
}
