/*
 * Starts with number entry and creates an ApiRequest2 over the menu's operators, which reports
 * through PrefixInputCallback. onResult receives the number with the matching operators and swaps
 * in a product list for several operators or for one. A product pick then opens
 * ProductConfirmation or, for kind 3, submits TransactionRequest(3) through a new
 * TransactionController built with the number stored by onResult.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import dialog.AlertDialogBuilder;

import api.request.ApiRequest2;

import android.os.Bundle;

import androidx.appcompat.widget.ProductConfirmation;
import androidx.fragment.app.Fragment;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import host.NavigationClickListener;

import app.payment.ActionCallback;

import app.callback2.BaseTransaksiActivity;
import app.callback2.PaymentSelectCallback;
import app.callback2.PrefixInputCallback;

import app.payment2.TransactionController;

import app.transaksi.NomorFragment;
import app.transaksi.OnResultListener;
import app.transaksi.PilihMultiProdukFragment;
import app.transaksi.PilihProdukFragment;
import app.transaksi.TransaksiActions;

import locator.ServiceLocator;

import request.TransactionRequest;

import app.transaksi.ProductSelectListener;
import listener.PinCallback;

import java.util.ArrayList;

public class NewTransaksiPrefixInput extends BaseTransaksiActivity implements
    OnResultListener, ProductSelectListener, PinCallback, TransaksiActions {

  /**
   * Set in onResult. The kind-3 path in onProductSelected submits with it, so onResult has to run
   * first.
   */
  public String nomor;
  public Fragment fragment;
  public NomorFragment nomorFragment;
  public KategoriMenuModel menu;

  public ProductModel product;
  public OperatorModel operator;
  public TransactionController controller;
  /**
   * Taken from the ServiceLocator in onCreate and handed to ApiRequest2.
   */
  public AlertDialogBuilder dialogBuilder;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_transaksi_elektrik);
    ViewUtils.setupWindow(this);
    menu = getIntent().getParcelableExtra("menu");
    fragmentContainer = findViewById(R.id.fragment_container);
    toolbar = findViewById(R.id.topAppBar);
    ViewUtils.setupToolbar(this, toolbar);
    this.toolbar.setNavigationOnClickListener(new NavigationClickListener(19, this));
    final String nama = this.menu.getNama();
    this.nomorFragment = NomorFragment.newInstance(this.menu, nama);
    this.addFragment(this.nomorFragment, this.menu.getNama());
    // The cast requires the locator's dialogBuilder to be an AlertDialogBuilder.
    this.dialogBuilder = (AlertDialogBuilder) ServiceLocator.get(this).dialogBuilder;
    new ApiRequest2(
        menu.getOperators(),
        this,
        this.dialogBuilder,
        new PrefixInputCallback(this)
    );
  }

  @Override
  public final void onResult(String nomor, ArrayList operators) {
    this.nomor = nomor;
    // With several operators, one fragment lists products for all of them and the number is the
    // title. With one operator, a single-operator list is titled with the operator name. An empty
    // list makes operators.get(0) throw IndexOutOfBoundsException.
    if (operators.size() > 1)
      this.fragment = PilihMultiProdukFragment.newInstance(this.menu, nomor, operators);
    else {
      this.fragment = PilihProdukFragment.newInstance(this.menu, (OperatorModel) operators.get(0), nomor);
      // Only the parameter is reassigned for the title; this.nomor keeps the number.
      nomor = ((OperatorModel) operators.get(0)).getOperatornama();
    }
    if (this.fragment != null)
      this.replaceFragment(this.fragment, nomor);
  }

  @Override
  public final void onProductSelected(ProductModel product, OperatorModel operator) {
    this.product = product;
    this.operator = operator;
    // Kinds other than 3 go through ProductConfirmation. Kind 3 submits at once with the stored number when the
    // check passes.
    if (product.getJenisproduk() != 3) {
      new ProductConfirmation(
          product,
          operator,
          this,
          new ActionCallback(this, 20, product)
      ).e();
    } else if (ProductConfirmation.b(this, null))
    {
      this.nomor = this.nomor;
      // Each kind-3 pick that passes ProductConfirmation.b replaces the controller, and
      // PaymentSelectCallback receives this first submission.
      this.controller = new TransactionController(this.nomor, product, this.menu, null, 5, 0, 0, this);
      this.controller.submitTransaction(
          new TransactionRequest(3),
          new PaymentSelectCallback(this)
      );
    }
  }

  @Override
  public final void onPaymentResult(TransactionRequest request) {
    // Follow-up requests report through PrefixInputCallback, the same callback type given to
    // ApiRequest2 in onCreate.
    if (this.controller != null) {
      this.controller.submitTransaction(
          request,
          new PrefixInputCallback(this)
      );
    }
  }

  @Override
  public final void showPaymentDialog() {
    // Rebuilds the confirmation from the stored product and operator with a PaymentSelectCallback.
    new ProductConfirmation(this.product, this.operator, this, new PaymentSelectCallback(this)).e();
  }
}
