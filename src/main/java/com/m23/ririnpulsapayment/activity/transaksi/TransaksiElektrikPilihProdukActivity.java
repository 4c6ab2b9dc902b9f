/*
 * Opens straight on a NomorProdukFragment for the category, with no operator step, and turns a
 * product choice into a ProductConfirmation with a SidompulCallback. onPaymentResult submits
 * through paymentRequest with TransactionCallbacks only when that public field has been set.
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

import app.callback.TransactionCallbacks;

import app.callback2.BaseTransaksiActivity;

import app.payment2.TransactionController;

import request.TransactionRequest;

import app.transaksi.NomorProdukFragment;
import app.transaksi.ProductSelectionCallback;

import listener.PinCallback;

import app.dispatch.SidompulCallback;

public class TransaksiElektrikPilihProdukActivity extends BaseTransaksiActivity
		implements ProductSelectionCallback, PinCallback {

	public KategoriMenuModel kategoriMenu;
	public TransactionController paymentRequest;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_transaksi_elektrik_pilih_produk);
		
		ViewUtils.applyEdgeToEdge(this);
		
		toolbar = findViewById(R.id.topAppBar);
		kategoriMenu = getIntent().getParcelableExtra("menu");
		fragmentContainer = findViewById(R.id.fragment_container_item);
		ViewUtils.setupToolbar(this, toolbar);
		toolbar.setNavigationOnClickListener(new NavigationClickListener(28, this));
		
		// The fragment is built by newWithMenu from the category alone, and no listener or host is
		// assigned to it here.
		addFragment(NomorProdukFragment.newWithMenu(kategoriMenu), kategoriMenu.getNama());
	}

	@Override
	public final void onProductSelected(String customerNumber, ProductModel product, OperatorModel operator) {
		// The customer number and product are handed to the callback; the activity keeps neither.
		new ProductConfirmation(product, operator, this, new SidompulCallback(this, customerNumber, product, 20)).e();
	}
	
	@Override
	public final void onPaymentResult(TransactionRequest transactionRequest) {
		// Without a controller, the request is dropped silently.
		if (paymentRequest != null)
			paymentRequest.submitTransaction(transactionRequest, new TransactionCallbacks(10,this));
	}
}
