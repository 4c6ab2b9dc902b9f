/*
 * Runs an operator-first purchase. An OperatorPickFragment is shown first; choosing an operator
 * swaps in a NomorProdukFragment built from that operator and the category. Choosing a product
 * then opens a ProductConfirmation with a SidompulCallback. The host link set in onCreate joins
 * the picker to this activity. onPaymentResult forwards a request to paymentRequest through a
 * CallbackDispatcher, and only when that field is set.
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

import app.callback.CallbackDispatcher;

import app.callback2.BaseTransaksiActivity;

import app.payment2.TransactionController;

import request.TransactionRequest;

import app.transaksi.NomorProdukFragment;
import app.transaksi.OperatorPickFragment;
import app.transaksi.OperatorSelectListener;
import app.transaksi.ProductSelectionCallback;

import listener.PinCallback;

import app.dispatch.SidompulCallback;

import locator.ServiceLocator;

public class TransaksiElektrikPilihOperatorActivity extends BaseTransaksiActivity
		implements OperatorSelectListener, ProductSelectionCallback, PinCallback {
	
	public KategoriMenuModel kategoriMenu;
	public TransactionController paymentRequest;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_transaksi_elektrik);
		
		ViewUtils.applyEdgeToEdge(this);
		
		// The "menu" extra must be present, because getNama is called on it when the first
		// fragment is added.
		kategoriMenu = getIntent().getParcelableExtra("menu");
		// This layout's container id is R.id.fragment_container, while the other elektrik screens
		// use fragment_container_item.
		fragmentContainer = findViewById(R.id.fragment_container);
		toolbar = findViewById(R.id.topAppBar);
		ViewUtils.setupToolbar(this, toolbar);
		toolbar.setNavigationOnClickListener(new NavigationClickListener(27, this));
		
		OperatorPickFragment pickFragment = OperatorPickFragment.newInstance(kategoriMenu);
		// Without this listener, choosing an operator would not reach onOperatorSelected.
		pickFragment.host = this;
		addFragment(pickFragment, kategoriMenu.getNama());
		
		// Pastikan instance ServiceLocator sudah dibuat
		ServiceLocator.getInstance(this);
	}
	
	@Override
	public final void onOperatorSelected(OperatorModel operator) {
		// The next screen is built from the picked operator and the category, and replaceFragment
		// swaps it in titled with the operator name.
		NomorProdukFragment fragment = NomorProdukFragment.newWithOperator(operator, kategoriMenu);
		replaceFragment(fragment, operator.getOperatornama());
	}
	
	@Override
	public final void onProductSelected(String customerNumber, ProductModel product, OperatorModel operator) {
		// A new confirmation is built on each selection, and the customer number and product
		// travel only inside the SidompulCallback.
		new ProductConfirmation(product, operator, this, new SidompulCallback(this, customerNumber, product, 19)).e();
	}
	
	@Override
	public final void onPaymentResult(TransactionRequest transactionRequest) {
		// Dropped without feedback while no controller has been set.
		if (paymentRequest != null)
			paymentRequest.submitTransaction(transactionRequest, new CallbackDispatcher(
					27,this));
	}
}
