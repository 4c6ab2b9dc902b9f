/*
 * Shows a single number-entry fragment for a menu bound to one product code. The fragment gets the
 * title, the menu's product code and the menu, and this activity is its callback. onPaymentResult
 * forwards a request only when controller is set, and showPaymentDialog builds ProductConfirmation
 * from the product and operator fields.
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
import app.callback.TransactionCallbacks;

import app.callback2.BaseTransaksiActivity;

import app.payment2.TransactionController;

import app.transaksi.NomorSingleFragment;
import app.transaksi.PpobTransaksiBindingBase;
import app.transaksi.TransaksiActions;

import request.TransactionRequest;

import listener.PinCallback;

public class NewTransaksiSingleProduk extends BaseTransaksiActivity implements PpobTransaksiBindingBase,
    PinCallback, TransaksiActions {

  public String nomor;
  public KategoriMenuModel menu;

  /**
   * Product, operator and controller are not assigned in this class, so they hold whatever was set
   * on the instance from elsewhere.
   */
  public ProductModel product;
  public OperatorModel operator;
  public TransactionController controller;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_transaksi_elektrik);
    ViewUtils.setupWindow(this);
    menu = getIntent().getParcelableExtra("menu");
    fragmentContainer = findViewById(R.id.fragment_container);
    toolbar = findViewById(R.id.topAppBar);
    ViewUtils.setupToolbar(this, toolbar);
    this.toolbar.setNavigationOnClickListener(new NavigationClickListener(20, this));
    final String nama = this.menu.getNama();
    final KategoriMenuModel model = this.menu;
    // The menu's product code reaches the fragment under "kodeproduk", next to the title and the
    // menu.
    final String produk = model.getProduk();
    final NomorSingleFragment fragment = new NomorSingleFragment();
    final Bundle bundle = new Bundle();
    bundle.putString("title", nama);
    bundle.putString("kodeproduk", produk);
    bundle.putParcelable("menu", model);
    fragment.setArguments(bundle);
    // The callback is set as a field on the fragment, not passed in the arguments bundle.
    fragment.callback = this;
    addFragment(fragment, menu.getNama());
  }

  @Override
  public final void onPaymentResult(TransactionRequest request) {
    // While controller is null the request is dropped.
    if (this.controller != null) {
      this.controller.submitTransaction(
          request,
          new CallbackDispatcher(23, this)
      );
    }
  }

  @Override
  public final void showPaymentDialog() {
    // The confirmation uses the current product and operator fields and reports through
    // TransactionCallbacks.
    new ProductConfirmation(this.product, this.operator, this, new TransactionCallbacks(4, this)).e();
  }
}
