/*
 * Runs a purchase where the operator picker, when shown, also collects the number and hands it on
 * with the chosen operator. NomorProdukFragment then returns number, product and operator to
 * onProductSelected. That method opens ProductConfirmation with a SidompulCallback or, for product
 * kind 3, submits TransactionRequest(3) through a new TransactionController. The controller and
 * the stored product and operator are used later by onPaymentResult and showPaymentDialog.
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
import app.callback.TransactionCallbacks;

import app.callback2.BaseTransaksiActivity;

import app.payment2.TransactionController;

import app.transaksi.NomorProdukFragment;
import app.transaksi.OperatorPickerFragment;
import app.transaksi.OperatorSelectListener2;
import app.transaksi.ProductSelectionCallback;
import app.transaksi.TransaksiActions;

import request.TransactionRequest;

import listener.PinCallback;

import app.dispatch.SidompulCallback;

public class NewTransaksiPrefixFilter extends BaseTransaksiActivity implements
    ProductSelectionCallback, OperatorSelectListener2, PinCallback, TransaksiActions {

  /**
   * Set only on the kind-3 path, just before the controller is built with it.
   */
  public String nomor;
  public KategoriMenuModel menu;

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
    toolbar.setNavigationOnClickListener(new NavigationClickListener(18, this));
    // The picker gets the menu through its arguments, and this activity as host so that
    // onOperatorSelected is called on it.
    if (menu.getOperators().size() > 1) {
      final OperatorPickerFragment fragment = new OperatorPickerFragment();
      final Bundle bundle = new Bundle();
      bundle.putParcelable("menu", menu);
      fragment.setArguments(bundle);
      fragment.host = this;
      addFragment(fragment, menu.getNama());
    } else {
      addFragment(NomorProdukFragment.newWithMenu(menu), menu.getNama());
    }
  }

  @Override
  public final void onOperatorSelected(String nomor, OperatorModel o) {
    // The number from the picker goes into NomorProdukFragment with the menu and the operator.
    replaceFragment(NomorProdukFragment.newWithNomor(this.menu, o, nomor), o.getOperatornama());
  }

  @Override
  public final void onProductSelected(String nomor, ProductModel product, OperatorModel operator) {
    // Product and operator are stored on both paths, but the number only on the kind-3 path.
    this.product = product;
    this.operator = operator;
    // Kinds other than 3 go through ProductConfirmation with SidompulCallback. Kind 3 submits at once when the
    // check passes.
    if (product.getJenisproduk() != 3) {
      new ProductConfirmation(
          product,
          operator,
          this,
          new SidompulCallback(this, nomor, product, 14)
      ).e();
    } else if (ProductConfirmation.b(this, null))
    {
      this.nomor = nomor;
      this.controller = new TransactionController(nomor, product, this.menu, null, 5, 0, 0, this);
      this.controller.submitTransaction(
          new TransactionRequest(3),
          new ActionCallback(this, 19, nomor)
      );
    }
  }

  @Override
  public final void onPaymentResult(TransactionRequest request) {
    // Requests that arrive before any kind-3 submission are ignored because the controller is
    // still null.
    if (this.controller != null) {
      this.controller.submitTransaction(request, new CallbackDispatcher(22, this));
    }
  }

  @Override
  public final void showPaymentDialog() {
    // Rebuilds the confirmation from the stored product and operator, reporting through
    // TransactionCallbacks.
    new ProductConfirmation(this.product, this.operator, this, new TransactionCallbacks(3, this)).e();
  }
}
