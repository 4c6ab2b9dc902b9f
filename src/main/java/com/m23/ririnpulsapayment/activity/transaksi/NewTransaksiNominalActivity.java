/*
 * Sells a nominal product: onCreate picks the entry fragment from the menu type, and both
 * selection callbacks lead into processSelection. That method either submits TransactionRequest(3)
 * at once through a new TransactionController or opens ProductConfirmation. The number, product,
 * operator and controller stay in fields so that onPaymentResult and showPaymentDialog act on the
 * last selection.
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

import app.callback.CallbackDispatcher;

import app.callback2.BaseTransaksiActivity;
import app.callback2.NominalCallback;

import app.payment2.TransactionController;

import app.transaksi.NominalProductFragment;
import app.transaksi.NominalSingleProductFragment;
import app.transaksi.ProductSelectListener;
import app.transaksi.TransaksiActions;

import request.TransactionRequest;

import app.listener.NominalHost;
import listener.PinCallback;

public class NewTransaksiNominalActivity extends BaseTransaksiActivity implements
    TransaksiActions, NominalHost, PinCallback, ProductSelectListener {

  /**
   * Last number passed to processSelection. onProductSelected reuses it because popup selections
   * carry no number of their own.
   */
  public String nomor;
  public KategoriMenuModel menu;
  public ProductModel product;
  public OperatorModel operator;
  /**
   * Assigned only on the direct-submit path of processSelection. While it is null, onPaymentResult
   * does nothing.
   */
  public TransactionController controller;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_transaksi_elektrik_pilih_produk);
    ViewUtils.setupWindow(this);
    toolbar = findViewById(R.id.topAppBar);
    menu = getIntent().getParcelableExtra("menu");
    fragmentContainer = findViewById(R.id.fragment_container_item);
    ViewUtils.setupToolbar(this, toolbar);
    toolbar.setNavigationOnClickListener(new NavigationClickListener(16, this));
    // Type 41 uses NominalProductFragment with autoFill off, and types 42 and 43 share
    // NominalSingleProductFragment. Any other type adds no fragment.
    switch (menu.getType()) {
      case 41: {
        final NominalProductFragment fragment = new NominalProductFragment();
        final Bundle bundle = new Bundle();
        bundle.putParcelable("menu", menu);
        fragment.setArguments(bundle);
        fragment.autoFill = false;
        addFragment(fragment, menu.getNama());
        break;
      }
      case 42:
      case 43: {
        final NominalSingleProductFragment fragment = new NominalSingleProductFragment();
        final Bundle bundle = new Bundle();
        bundle.putParcelable("menu", menu);
        fragment.setArguments(bundle);
        addFragment(fragment, menu.getNama());
        break;
      }
    }
  }

  /**
   * Stores the number so later popup selections can reuse it. Products of kind 3, and type-43
   * menus when the choice did not come from the popup, are submitted at once with
   * TransactionRequest(3). Everything else goes through ProductConfirmation with the product.
   */
  public final void processSelection(String number, ProductModel product, boolean isFromPopup) {
    this.nomor = number;
    this.product = product;

    // Example: on a type-43 menu, a kind-1 product picked via onNominalSelected (isFromPopup
    // false) is submitted directly. The same product picked via onProductSelected goes to
    // ProductConfirmation.
    if (product.getJenisproduk() == 3 || (menu.getType() == 43 && !isFromPopup)) {
      if (ProductConfirmation.b(this, product))
      {
        // A new controller replaces the old one on each direct submission, so onPaymentResult uses
        // the newest one.
        controller = new TransactionController(
            number,
            product,
            menu,
            null,
            5,
            0,
            0,
            this);
        // The first submission uses NominalCallback with 1, and the follow-up requests in
        // onPaymentResult use 0.
        controller.submitTransaction(
            new TransactionRequest(3),
            new NominalCallback(this, 1)
        );
      }
    } else {
      new ProductConfirmation(
          product,
          this.operator,
          this,
          new ActionCallback(this, 17, product)
      ).e();
    }
  }

  @Override
  public final void onProductSelected(ProductModel product, OperatorModel operator) {
    // The operator is stored before processSelection runs, so a ProductConfirmation built there
    // sees it.
    this.operator = operator;
    processSelection(this.nomor, product, true);
  }

  @Override
  public final void onNominalSelected(String number, ProductModel product, OperatorModel operator) {
    this.operator = operator;
    processSelection(number, product, false);
  }

  @Override
  public final void onPaymentResult(TransactionRequest request) {
    // The request is forwarded only after the direct path has set a controller.
    if (this.controller != null) {
      this.controller.submitTransaction(
          request,
          new NominalCallback(this, 0)
      );
    }
  }

  @Override
  public final void showPaymentDialog() {
    // Rebuilds the confirmation from the stored product and operator. It reports through a
    // CallbackDispatcher instead of the ActionCallback used in processSelection.
    new ProductConfirmation(this.product, this.operator, this, new CallbackDispatcher(20, this)).e();
  }
}
