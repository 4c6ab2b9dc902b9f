/*
 * Runs a purchase where the user may first choose an operator, then enters a number and picks a
 * product in NomorProdukFragment. onProductSelected stores the selection. It then either opens
 * ProductConfirmation with a SidompulCallback or, for product kind 3, submits
 * TransactionRequest(3) through a newly built TransactionController. The stored controller,
 * product and operator serve onPaymentResult and showPaymentDialog afterwards.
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
import app.transaksi.OperatorPickFragment;
import app.transaksi.OperatorSelectListener;
import app.transaksi.ProductSelectionCallback;
import app.transaksi.TransaksiActions;

import request.TransactionRequest;

import listener.PinCallback;

import app.dispatch.SidompulCallback;

public class NewTransaksiPilihOperator extends BaseTransaksiActivity implements
    ProductSelectionCallback, OperatorSelectListener, PinCallback, TransaksiActions {

  public KategoriMenuModel menu;
  public String nomor;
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
    toolbar.setNavigationOnClickListener(new NavigationClickListener(17, this));
    // A single-operator menu skips the picker, and NomorProdukFragment is built from the menu
    // alone.
    if (menu.getOperators().size() > 1) {
      final OperatorPickFragment pickFragment = OperatorPickFragment.newInstance(menu);
      pickFragment.host = this;
      addFragment(pickFragment, menu.getNama());
    } else {
      addFragment(NomorProdukFragment.newWithMenu(menu), menu.getNama());
    }
  }

  @Override
  public final void onOperatorSelected(OperatorModel o) {
    // The picked operator opens number and product entry for that operator, titled with its name.
    replaceFragment(NomorProdukFragment.newWithOperator(o, this.menu), o.getOperatornama());
  }

  @Override
  public final void onProductSelected(String nomor, ProductModel product, OperatorModel operator) {
    // The fields are set before branching, so showPaymentDialog sees this selection on either
    // path.
    this.nomor = nomor;
    this.product = product;
    this.operator = operator;
    // Products of any kind other than 3 go through ProductConfirmation with SidompulCallback. Kind 3 builds the
    // controller and submits at once, but only when the check passes.
    if (product.getJenisproduk() != 3) {
      new ProductConfirmation(
          product,
          this.operator,
          this,
          new SidompulCallback(this, nomor, product, 13)
      ).e();
    } else if (ProductConfirmation.b(this, null))
    {
      // Each kind-3 selection that passes ProductConfirmation.b replaces the previous controller.
      this.controller = new TransactionController(nomor, product, this.menu, null, 5, 0, 0, this);
      this.controller.submitTransaction(
          new TransactionRequest(3),
          new ActionCallback(this, 18, nomor)
      );
    }
  }

  @Override
  public final void onPaymentResult(TransactionRequest request) {
    // Until a kind-3 submission has built a controller, incoming requests are dropped.
    if (this.controller != null) {
      this.controller.submitTransaction(request, new CallbackDispatcher(21, this));
    }
  }

  @Override
  public final void showPaymentDialog() {
    // Rebuilds the confirmation from the stored selection, reporting through TransactionCallbacks.
    new ProductConfirmation(this.product, this.operator, this, new TransactionCallbacks(2, this)).e();
  }
}
