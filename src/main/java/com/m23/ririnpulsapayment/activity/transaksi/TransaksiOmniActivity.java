/*
 * Runs the Omni purchase flow in two screens. First a NomorFragment takes the number. When
 * onResult arrives, an OmniProdukFragment built from that number and the category replaces it. A
 * tapped Omni product is sent at once through ActionCallback, while showPaymentDialog and
 * onPaymentResult serve the ProductConfirmation path with an OmniCallback. The current fragment,
 * number, product code and the selected product and operator are public fields; showPaymentDialog
 * reads the selection as it stands when called.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import dialog.AlertDialogBuilder;

import android.os.Bundle;

import androidx.appcompat.widget.ProductConfirmation;
import androidx.fragment.app.s;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import host.NavigationClickListener;

import java.util.ArrayList;

import app.callback2.BaseTransaksiActivity;
import app.callback2.OmniCallback;

import app.payment2.TransactionController;

import app.transaksi.TransaksiActions;
import app.transaksi.OnResultListener;
import app.transaksi.NomorFragment;
import app.transaksi.OmniProdukFragment;

import app.listener.OmniListener;
import listener.PinCallback;

import request.TransactionRequest;

import locator.ServiceLocator;

public class TransaksiOmniActivity extends BaseTransaksiActivity
        implements OnResultListener, TransaksiActions, OmniListener, PinCallback {
    public KategoriMenuModel kategoriMenu;
    public AlertDialogBuilder requestHelper;
    public s currentFragment;
    public String nomor;
    public String kodeProduk;
    public TransactionController paymentRequest;
    public ProductModel selectedProduct;
    public OperatorModel selectedOperator;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaksi_digipos);

        ViewUtils.applyEdgeToEdge(this);

        kategoriMenu = getIntent().getParcelableExtra("menu");
        fragmentContainer = findViewById(R.id.fragment_container);
        toolbar = findViewById(R.id.topAppBar);
        ViewUtils.setupToolbar(this, toolbar);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(29, this));
        // The cast expects ServiceLocator's alertDialogBuilder to be an AlertDialogBuilder; any
        // other type throws a ClassCastException here.
        requestHelper = (AlertDialogBuilder) ServiceLocator.getInstance(this).alertDialogBuilder;

        String nama = kategoriMenu.getNama();
        NomorFragment nomorFragment = NomorFragment.newInstance(kategoriMenu, nama);
        // initialized is set to TRUE right after creation, before the fragment is added.
        nomorFragment.initialized = Boolean.TRUE;
        addFragment(nomorFragment, kategoriMenu.getNama());
    }

    @Override
    public final void onResult(String nomor, ArrayList responseList) {
        s fragment = new OmniProdukFragment();
        Bundle args = new Bundle();
        // The number goes into the new fragment's arguments under "nomor" and is also kept in
        // this.nomor, so the fragment and the activity hold the same value.
        args.putString("nomor", nomor);
        args.putParcelable("menu", kategoriMenu);
        fragment.Y(args);
        // currentFragment is overwritten on each result, so it always refers to the latest product
        // screen.
        currentFragment = fragment;
        this.nomor = nomor;
        // The title stays the category name rather than switching to an operator name.
        replaceFragment(fragment, kategoriMenu.getNama());
    }

    @Override
    public final void showPaymentDialog() {
        // Built fresh on each call from selectedProduct and selectedOperator as they are at that
        // moment.
        new ProductConfirmation(selectedProduct, selectedOperator, this, new OmniCallback(this)).e();
    }

   
    @Override
    public final void onPaymentResult(TransactionRequest transactionRequest) {
        // Uses the same OmniCallback type as showPaymentDialog, and only when a controller is set.
        if (paymentRequest != null)
            paymentRequest.submitTransaction(transactionRequest,
                    new OmniCallback(this));
    }

    /**
     * A tapped Omni product is sent at once: the Omni branch of ActionCallback asks for no payment
     * method or PIN, and shows its own progress popup and result.
     */
    @Override
    public final void onProdukSelected(com.m23.ririnpulsapayment.models.objects.omni.OmniProdukModel produk) {
        // Stored before sending, so kodeProduk holds the id of the last tapped product.
        kodeProduk = produk.getId();
        new app.payment.ActionCallback(this, 26, produk).onPaymentMethodPicked(null);
    }
}
