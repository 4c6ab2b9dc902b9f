/*
 * Runs the PPOB bill flow. A NomorPpobFragment takes the customer number. onNomorEntered builds a
 * TransactionController for the category's product and submits TransactionRequest(3) with an
 * ActionCallback. showPaymentDialog opens a ProductConfirmation for the stored product and
 * operator with TransactionCallbacks. onPaymentResult sends the final request through the
 * controller created in onNomorEntered, so a number has to be accepted before it is called.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import android.os.Bundle;

import androidx.appcompat.widget.ProductConfirmation;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.payment.ActionCallback;

import app.callback.TransactionCallbacks;
import app.callback.CallbackDispatcher;

import app.callback2.BaseTransaksiActivity;
import app.callback2.ButtonClickListener;

import app.payment2.TransactionController;

import request.TransactionRequest;

import app.transaksi.NomorInputCallback;
import app.transaksi.NomorPpobFragment;
import app.transaksi.TransaksiActions;

import listener.PinCallback;

import locator.ServiceLocator;

public class TransaksiPpobActivity extends BaseTransaksiActivity
        implements NomorInputCallback, PinCallback, TransaksiActions {

    public KategoriMenuModel kategoriMenu;
    public String customerNumber;
    public TransactionController paymentRequest;
    public ProductModel selectedProduct;
    public OperatorModel selectedOperator;

    @Override
    public final void onNomorEntered(String nomor) {
        // If ProductConfirmation.b returns false, neither customerNumber nor paymentRequest
        // changes.
        if (ProductConfirmation.b(this, null)) {
            customerNumber = nomor;
            // The product value is turned into a String with String.valueOf before it reaches the
            // controller, and each accepted number replaces the previous controller.
            paymentRequest = new TransactionController(nomor, String.valueOf(this.kategoriMenu.getProduk()), this.kategoriMenu, null, 5, 0, 0, this);
            // The number is also handed to ActionCallback together with the activity.
            paymentRequest.submitTransaction(new TransactionRequest(3), new ActionCallback(this, 27, nomor));
        }
    }

    @Override
    public final void showPaymentDialog() {
        // Built from selectedProduct and selectedOperator as they stand when the dialog is
        // requested.
        new ProductConfirmation(selectedProduct, selectedOperator, this,
                new TransactionCallbacks(12,this)).e();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaksi_ppob);

        ViewUtils.applyEdgeToEdge(this);

        kategoriMenu = getIntent().getParcelableExtra("menu");
        fragmentContainer = findViewById(R.id.fragment_container);
        toolbar = findViewById(R.id.topAppBar);
        ViewUtils.setupToolbar(this, toolbar);
        toolbar.setNavigationOnClickListener(new ButtonClickListener(1, this));

        String nama = kategoriMenu.getNama();
        String imgurl = kategoriMenu.getImgurl();
        NomorPpobFragment nomorFragment = NomorPpobFragment.newInstance(kategoriMenu, nama, imgurl);
        addFragment(nomorFragment, kategoriMenu.getNama());
        // Pastikan instance ServiceLocator sudah dibuat
        ServiceLocator.getInstance(this);
    }
    @Override
    public final void onPaymentResult(TransactionRequest transactionRequest) {
        // Needs paymentRequest from a number accepted in onNomorEntered; a call before that
        // reaches a null controller.
        paymentRequest.submitTransaction(transactionRequest, new CallbackDispatcher(28,this));
    }
}
