/*
 * Starts with number entry and an ApiRequest2 over the menu's operators, which reports through
 * TransactionCallbacks. onResult picks the product screen from the menu type: type 1 lists one
 * operator's products, and type 2 lists products across the operators it received. Every product
 * pick opens ProductConfirmation with an ActionCallback. onPaymentResult submits through
 * controller only when controller has been set.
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

import app.callback.CallbackDispatcher;
import app.callback.TransactionCallbacks;

import app.callback2.BaseTransaksiActivity;

import app.payment2.TransactionController;

import app.transaksi.NomorFragment;
import app.transaksi.OnResultListener;
import app.transaksi.PilihMultiProdukFragment;
import app.transaksi.PilihProdukFragment;

import locator.ServiceLocator;

import request.TransactionRequest;

import app.transaksi.ProductSelectListener;
import listener.PinCallback;

import java.util.ArrayList;

public class TransaksiElektrikActivity extends BaseTransaksiActivity implements
    OnResultListener, ProductSelectListener, PinCallback {

  public String nomor;
  public Fragment fragment;
  public NomorFragment nomorFragment;
  public KategoriMenuModel menu;
  /**
   * Not assigned in this class. While it is null, onPaymentResult does nothing.
   */
  public TransactionController controller;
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
    toolbar.setNavigationOnClickListener(new NavigationClickListener(22, this));
    final String nama = menu.getNama();
    nomorFragment = NomorFragment.newInstance(menu, nama);
    addFragment(nomorFragment, menu.getNama());
    dialogBuilder = (AlertDialogBuilder) ServiceLocator.get(this).dialogBuilder;
    new ApiRequest2(menu.getOperators(), this, dialogBuilder, new TransactionCallbacks(5, this));
  }

  @Override
  public final void onResult(String nomor, ArrayList operators) {
    this.nomor = nomor;
    // Example: type 1 with operators [X] is titled with X's name, and type 2 is titled with the
    // number. Any other type sets the title to "" and replaces the screen only if fragment still
    // holds one from an earlier call.
    switch (menu.getType()) {
      case 1: {
        // Type 1 reads only the first operator, and an empty list makes get(0) throw.
        fragment = PilihProdukFragment.newInstance(menu, (OperatorModel) operators.get(0), nomor);
        nomor = ((OperatorModel) operators.get(0)).getOperatornama();
        break;
      }
      case 2: {
        fragment = PilihMultiProdukFragment.newInstance(menu, nomor, operators);
        break;
      }
      default: {
        nomor = "";
        break;
      }
    }
    if (fragment != null)
      replaceFragment(fragment, nomor);
  }

  @Override
  public final void onProductSelected(ProductModel p, OperatorModel o) {
    // Every selection goes through ProductConfirmation; this class never builds a controller itself.
    new ProductConfirmation(p, o, this, new ActionCallback(this, 23, p)).e();
  }

  @Override
  public final void onPaymentResult(TransactionRequest request) {
    // The request is dropped unless a controller has been assigned.
    if (this.controller != null) {
      this.controller.submitTransaction(
          request,
          new CallbackDispatcher(25, this)
      );
    }
  }
}
