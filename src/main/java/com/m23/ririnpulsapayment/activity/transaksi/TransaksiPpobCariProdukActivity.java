/*
 * Starts a product-search purchase on a PilihOperatorFragment that reports back to this activity,
 * and opens a ProductConfirmation with TransactionCallbacks when showPaymentDialog is called. The
 * selected product, operator and customer number are public fields that showPaymentDialog reads at
 * call time. onPaymentResult sends a request through paymentRequest with a CallbackDispatcher only
 * when that field is set.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import android.os.Bundle;

import androidx.appcompat.widget.ProductConfirmation;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.callback.TransactionCallbacks;
import app.callback.CallbackDispatcher;

import app.callback2.BaseTransaksiActivity;
import app.callback2.ButtonClickListener;

import app.payment2.TransactionController;

import request.TransactionRequest;

import app.transaksi.PilihOperatorFragment;
import app.transaksi.ProductPickListener;
import app.transaksi.ProdukPickListener;
import app.transaksi.TransaksiActions;

import listener.PinCallback;

import locator.ServiceLocator;

public class TransaksiPpobCariProdukActivity extends BaseTransaksiActivity
        implements TransaksiActions, ProductPickListener, ProdukPickListener, PinCallback {

    public KategoriMenuModel kategoriMenu;
    public TransactionController paymentRequest;
    public ProductModel selectedProduct;
    public OperatorModel selectedOperator;
    public String customerNumber;

    @Override
    public final void showPaymentDialog() {
        // A new confirmation is built on each call from the product and operator stored at that
        // moment.
        new ProductConfirmation(selectedProduct, selectedOperator, this, new TransactionCallbacks(13,this)).e();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaksi_ppob_cari_produk);

        ViewUtils.applyEdgeToEdge(this);

        kategoriMenu = getIntent().getParcelableExtra("menu");
        fragmentContainer = findViewById(R.id.fragment_container);
        toolbar = findViewById(R.id.topAppBar);
        ViewUtils.setupToolbar(this, toolbar);
        toolbar.setNavigationOnClickListener(new ButtonClickListener(2, this));

        PilihOperatorFragment operatorFragment = new PilihOperatorFragment();
        Bundle args = new Bundle();
        args.putParcelable("menu", kategoriMenu);
        // The category is passed in the arguments Bundle, while the link back to this activity is
        // set directly on the listener field.
        operatorFragment.Y(args);
        operatorFragment.listener = this;
        // The first screen is added rather than replaced, titled with the category name.
        addFragment(operatorFragment, kategoriMenu.getNama());
        // Pastikan instance ServiceLocator sudah dibuat
        ServiceLocator.getInstance(this);
    }
    @Override
    public final void onPaymentResult(TransactionRequest transactionRequest) {
        // Dropped without feedback while no controller is set.
        if (paymentRequest != null)
            paymentRequest.submitTransaction(transactionRequest,
                    new CallbackDispatcher(29,this));
    }
}
