/*
 * Opens a product list for a number in one of two ways. If the intent carries both "nomor" and
 * "products", the list opens at once; otherwise number entry opens first and reports back through
 * onResult. The direct path passes the products and number to DigiposProductFragment under
 * "produks" and "nomor". The onResult path passes only the number and the menu. A controller, when
 * set, receives payment requests in onPaymentResult.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import android.content.Intent;
import android.os.Bundle;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import host.NavigationClickListener;

import app.callback.CallbackDispatcher;

import app.callback2.BaseTransaksiActivity;

import app.payment2.TransactionController;

import app.transaksi.DigiposProductFragment;
import app.transaksi.NomorFragment;
import app.transaksi.OnResultListener;

import locator.ServiceLocator;

import request.TransactionRequest;

import app.listener.DigiposHost;
import listener.PinCallback;

import java.util.ArrayList;

public class TransaksiDigiposActivity extends BaseTransaksiActivity implements OnResultListener,
    DigiposHost, PinCallback {

  public String nomor;
  public KategoriMenuModel menu;
  public TransactionController controller;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_transaksi_digipos);
    ViewUtils.setupWindow(this);
    menu = getIntent().getParcelableExtra("menu");
    fragmentContainer = findViewById(R.id.fragment_container);
    toolbar = findViewById(R.id.topAppBar);
    ViewUtils.setupToolbar(this, toolbar);
    toolbar.setNavigationOnClickListener(new NavigationClickListener(21, this));
    // Makes sure the shared service instance exists
    ServiceLocator.get(this);
    final Intent intent = getIntent();
    // Both extras must be present; with only one of them the activity falls back to number entry.
    if (intent.hasExtra("nomor") && intent.hasExtra("products")) {
      nomor = intent.getExtras().getString("nomor");
      final ArrayList arrayList = intent.getExtras().getParcelableArrayList("products");
      final DigiposProductFragment fragment = new DigiposProductFragment();
      final Bundle bundle = new Bundle();
      bundle.putParcelableArrayList("produks", arrayList);
      bundle.putString("nomor", nomor);
      bundle.putParcelable("menu", menu);
      fragment.setArguments(bundle);
      // On this path the title comes from a string resource, not from the menu name.
      addFragment(fragment, getString(R.string.paket_terbaik));
    } else {
      final String nama = menu.getNama();
      final NomorFragment nomorFragment = NomorFragment.newInstance(menu, nama);
      // NomorFragment is marked initialized before it is added, and only on this path.
      nomorFragment.initialized = true;
      addFragment(nomorFragment, menu.getNama());
    }
  }

  @Override
  public final void onResult(String nomor, ArrayList operators) {
    // The operators list is not used here, and the fragment gets no "produks" entry.
    final DigiposProductFragment fragment = new DigiposProductFragment();
    final Bundle bundle = new Bundle();
    bundle.putString("nomor", nomor);
    bundle.putParcelable("menu", this.menu);
    fragment.setArguments(bundle);
    this.nomor = nomor;
    replaceFragment(fragment, this.menu.getNama());
  }

  @Override
  public final void onPaymentResult(TransactionRequest request) {
    // Requests are forwarded only when a controller has been set; otherwise nothing happens.
    if (this.controller != null) {
      this.controller.submitTransaction(
          request,
          new CallbackDispatcher(24, this)
      );
    }
  }
}
