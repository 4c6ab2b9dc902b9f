/*
 * Runs an enter-number-then-buy flow. onCreate shows a NomorPpobFragment with this activity as its
 * listener. Entering a number builds a TransactionController for the category's product and
 * submits TransactionRequest(3) with an ActionCallback. A later product choice opens a
 * ProductConfirmation with a CallbackDispatcher. onPaymentResult reuses the controller built in
 * onNomorEntered, so it does nothing until a number has passed the check there. selectedCustomer
 * and selectedProduct keep the last number and the last product for code that holds the activity.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import android.os.Bundle;

import androidx.appcompat.widget.ProductConfirmation;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import host.NavigationClickListener;

import app.payment.ActionCallback;

import app.callback.TransactionCallbacks;
import app.callback.CallbackDispatcher;

import app.callback2.BaseTransaksiActivity;

import app.payment2.TransactionController;

import request.TransactionRequest;

import app.transaksi.NomorInputCallback;
import app.transaksi.NomorPpobFragment;
import app.transaksi.ProductSelectListener;

import listener.PinCallback;

public class TransaksiElektrikInqueryActivity extends BaseTransaksiActivity
        implements NomorInputCallback, ProductSelectListener, PinCallback {

    public KategoriMenuModel kategoriMenu;
    public TransactionController paymentRequest;
    public String selectedCustomer;
    public ProductModel selectedProduct;

    @Override
    public final void onNomorEntered(String nomor) {
        // The number is stored before the check, so it is kept even when the check fails and no
        // controller is built.
        selectedCustomer = nomor;
        // If ProductConfirmation.b returns false, no request is sent and paymentRequest keeps its
        // previous value.
        if (ProductConfirmation.b(this, null)) {
            // Each accepted number replaces paymentRequest with a fresh controller, so a later
            // onPaymentResult goes through the controller for the latest number.
            paymentRequest = new TransactionController(nomor, kategoriMenu.getProduk(), kategoriMenu, null,
                    5, 0, 0, this);
            paymentRequest.submitTransaction(new TransactionRequest(3), new ActionCallback(this, 24, nomor));
        }
    }

    public static final int REQUEST_CODE = 0;

    @Override
    public final void onProductSelected(ProductModel product, OperatorModel operator) {
        // Stored before the dialog opens, so selectedProduct holds the last tapped product even if
        // the confirmation goes no further.
        selectedProduct = product;
        new ProductConfirmation(product, operator, this, new CallbackDispatcher(26,this)).e();
    }

    @Override
    public final void onPaymentResult(TransactionRequest transactionRequest) {
        // Guarded because paymentRequest stays null until onNomorEntered has accepted a number.
        if (paymentRequest != null)
            paymentRequest.submitTransaction(transactionRequest,
                    new TransactionCallbacks(8,this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaksi_elektrik_pilih_produk);

        ViewUtils.applyEdgeToEdge(this);

        toolbar = findViewById(R.id.topAppBar);
        kategoriMenu = getIntent().getParcelableExtra("menu");
        fragmentContainer = findViewById(R.id.fragment_container_item);
        ViewUtils.setupToolbar(this, toolbar);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(25, this));

        String nama = kategoriMenu.getNama();
        String imgurl = kategoriMenu.getImgurl();
        NomorPpobFragment nomorFragment = NomorPpobFragment.newInstance(kategoriMenu, nama, imgurl);
        // listener ties the fragment to this activity, which implements NomorInputCallback.
        nomorFragment.listener = this;
        addFragment(nomorFragment, kategoriMenu.getNama());
    }
}
