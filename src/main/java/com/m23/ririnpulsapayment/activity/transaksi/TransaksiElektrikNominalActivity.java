/*
 * Shows a NominalProductFragment for one menu category and turns a nominal choice into a
 * ProductConfirmation with a SidompulCallback that carries the customer number and product. The
 * category comes from the "menu" extra and reaches the fragment only through its arguments Bundle.
 * onPaymentResult submits through the public paymentRequest field only once it has been set.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import android.os.Bundle;

import androidx.appcompat.widget.ProductConfirmation;
import androidx.fragment.app.s;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import host.NavigationClickListener;

import app.callback.TransactionCallbacks;

import app.callback2.BaseTransaksiActivity;

import app.payment2.TransactionController;

import request.TransactionRequest;

import app.transaksi.NominalProductFragment;

import app.listener.NominalHost;
import listener.PinCallback;

import app.dispatch.SidompulCallback;

public class TransaksiElektrikNominalActivity extends BaseTransaksiActivity
        implements NominalHost, PinCallback {

    public KategoriMenuModel kategoriMenu;
    public TransactionController paymentRequest;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as the inquiry and product-pick screens, with the fragment container under
        // R.id.fragment_container_item.
        setContentView(R.layout.activity_transaksi_elektrik_pilih_produk);

        ViewUtils.applyEdgeToEdge(this);

        toolbar = findViewById(R.id.topAppBar);
        kategoriMenu = getIntent().getParcelableExtra("menu");
        fragmentContainer = findViewById(R.id.fragment_container_item);
        ViewUtils.setupToolbar(this, toolbar);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(26, this));

        s fragment = new NominalProductFragment();
        Bundle args = new Bundle();
        // The category reaches the fragment only through this "menu" argument; no listener or host
        // field is set on it here.
        args.putParcelable("menu", kategoriMenu);
        fragment.Y(args);
        addFragment(fragment, kategoriMenu.getNama());
    }

    @Override
    public final void onNominalSelected(String customerNumber, ProductModel product, OperatorModel operator) {
        // A confirmation and callback are built for each selection; the customer number is kept
        // only inside the callback.
        new ProductConfirmation(product, operator, this, new SidompulCallback(this, customerNumber, product, 18)).e();
    }

    @Override
    public final void onPaymentResult(TransactionRequest transactionRequest) {
        // With no controller set, the request is dropped without feedback.
        if (paymentRequest != null)
            paymentRequest.submitTransaction(transactionRequest,
                    new TransactionCallbacks(9,this));
    }
}
