/*
 * Runs a two-step purchase screen for one menu category: an operator picker fragment is shown
 * first, choosing an operator swaps in a number-and-product fragment, and choosing a product opens
 * a ProductConfirmation with a SidompulCallback. The category arrives as the "menu" parcelable
 * extra, is read once in onCreate, and is handed to every fragment built afterwards.
 * onPaymentResult forwards a TransactionRequest to the public paymentRequest controller only while
 * that field holds a value.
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
import app.callback2.BaseTransaksiActivity;
import host.NavigationClickListener;
import app.payment2.TransactionController;
import app.transaksi.OperatorPickerFragment;
import app.transaksi.NomorProdukFragment;
import app.transaksi.OperatorSelectListener2;
import app.transaksi.ProductSelectionCallback;

import request.TransactionRequest;

import listener.PinCallback;

import app.dispatch.SidompulCallback;

public class TransaksiElektrikFilterOperatorActivity extends BaseTransaksiActivity
        implements OperatorSelectListener2, ProductSelectionCallback, PinCallback {


    public KategoriMenuModel kategoriMenu;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaksi_elektrik_filter_operator);

        ViewUtils.applyEdgeToEdge(this);

        toolbar = findViewById(R.id.topAppBar);
        // The "menu" extra must be present: getNama is called on kategoriMenu a few lines below,
        // so an intent without it ends in a NullPointerException.
        kategoriMenu = getIntent().getParcelableExtra("menu");
        fragmentContainer = findViewById(R.id.fragment_container_item);
        ViewUtils.setupToolbar(this, toolbar);
        toolbar.setNavigationOnClickListener(new NavigationClickListener(23, this));

        // Tambah OperatorPickerFragment sebagai fragment pertama
        OperatorPickerFragment pickerFragment = new OperatorPickerFragment();
        Bundle args = new Bundle();
        args.putParcelable("menu", kategoriMenu);
        pickerFragment.Y(args);
        // host points the fragment back at this activity, which implements the operator and
        // product listener interfaces.
        pickerFragment.host = this;
        // The first screen is added rather than replaced, and takes the category name as its
        // title.
        addFragment(pickerFragment, kategoriMenu.getNama());
    }



    @Override
    public final void onOperatorSelected(String operatorId, OperatorModel operator) {
        // The next screen is built from the category, the picked operator and its id, and
        // replaceFragment swaps it in titled with the operator's name.
        NomorProdukFragment fragment = NomorProdukFragment.newWithNomor(kategoriMenu, operator, operatorId);
        replaceFragment(fragment, operator.getOperatornama());
    }


    public TransactionController paymentRequest;

    @Override
    public final void onProductSelected(String customerNumber, ProductModel product, OperatorModel operator) {
        // A new confirmation is built on every selection; the customer number and product are kept
        // only inside the callback, not on the activity.
        new ProductConfirmation(product, operator, this, new SidompulCallback(this, customerNumber, product, 16)).e();
    }


    @Override
    public final void onPaymentResult(TransactionRequest transactionRequest) {
        // While no controller has been set, the request is dropped without any feedback.
        if (paymentRequest != null) {
            paymentRequest.submitTransaction(transactionRequest, new TransactionCallbacks(6, this));
        }
    }

}
