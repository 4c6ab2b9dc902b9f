/*
 * Runs a collective purchase as a chain of fragments in one container. The chain is an operator
 * picker when the menu has more than one operator, then number and product entry, then destination
 * picking. The chosen product and operator wait in fields until onListUpdated hands them to
 * ProductConfirmation, together with the destinations joined into one string. onPaymentResult
 * calls onBackPressed, swaps in a KolektifResultFragment built with the destination count, and
 * then submits the request through the controller when one is set.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import android.os.Bundle;

import androidx.appcompat.widget.ProductConfirmation;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.KolektifTransaksiModel;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import host.NavigationClickListener;

import app.payment.ActionCallback;

import app.callback.TransactionCallbacks;

import app.callback2.BaseTransaksiActivity;

import app.payment2.TransactionController;

import app.transaksi.KolektifTujuanListener;
import app.transaksi.KolektifPilihTujuanFragment;
import app.transaksi.NomorHost;
import app.transaksi.KolektifResultFragment;
import app.transaksi.NomorKolektifFragment;
import app.transaksi.OperatorPickFragment;
import app.transaksi.OperatorSelectListener;
import app.transaksi.SelectionListener;

import request.TransactionRequest;

import listener.PinCallback;

import java.util.ArrayList;

public class NewTransaksiKolektif extends BaseTransaksiActivity implements NomorHost,
    OperatorSelectListener, PinCallback, SelectionListener, KolektifTujuanListener {

  /**
   * Destination count as text. onListUpdated sets it from the list size and onPaymentResult passes
   * it to KolektifResultFragment; it stays "0" until the first list update.
   */
  public String count = "0";

  /**
   * Read from the "menu" intent extra in onCreate. Its operator count decides the first screen and
   * its name titles the fragments.
   */
  public KategoriMenuModel menu;

  /**
   * Chosen in onProductSelected and reused when onListUpdated builds the confirmation.
   */
  public ProductModel product;
  public OperatorModel operator;
  public TransactionController controller;
  /**
   * Created in onPaymentResult. While it is set, onListUpdated copies its totalAmount into the
   * product price.
   */
  public KolektifResultFragment resultFragment;
  public static final int DEFAULT_INDEX = 0;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_transaksi_elektrik);
    ViewUtils.setupWindow(this);
    menu = getIntent().getParcelableExtra("menu");
    toolbar = findViewById(R.id.topAppBar);
    fragmentContainer = findViewById(R.id.fragment_container);
    ViewUtils.setupToolbar(this, toolbar);
    toolbar.setNavigationOnClickListener(new NavigationClickListener(15, this));
    // With two or more operators the user picks one first. Otherwise number entry opens at once
    // and gets only "menu" in its arguments, with no "operator" entry.
    if (menu.getOperators().size() > 1) {
      final OperatorPickFragment pickFragment = OperatorPickFragment.newInstance(menu);
      pickFragment.host = this;
      addFragment(pickFragment, menu.getNama());
    } else {
      final NomorKolektifFragment fragment = new NomorKolektifFragment();
      final Bundle bundle = new Bundle();
      bundle.putParcelable("menu", menu);
      fragment.setArguments(bundle);
      addFragment(fragment, menu.getNama());
    }
  }

  @Override
  public final void onOperatorSelected(OperatorModel operator) {
    // The picker's choice is passed under "operator" next to the menu, and the operator name
    // becomes the title.
    final NomorKolektifFragment fragment = new NomorKolektifFragment();
    final Bundle bundle = new Bundle();
    bundle.putParcelable("operator", operator);
    bundle.putParcelable("menu", menu);
    fragment.setArguments(bundle);
    this.replaceFragment(fragment, operator.getOperatornama());
  }

  public final void onProductSelected(String nomorList, ProductModel produk, OperatorModel operator) {
    // Product and operator are kept for the later confirmation. nomorList goes on under "idlist"
    // and the product name titles the destination screen.
    this.product = produk;
    this.operator = operator;
    final KolektifPilihTujuanFragment fragment = new KolektifPilihTujuanFragment();
    final Bundle bundle = new Bundle();
    bundle.putString("idlist", nomorList);
    fragment.setArguments(bundle);
    this.replaceFragment(fragment, produk.getNamaproduk());
  }

  @Override
  public final void onPaymentResult(TransactionRequest request) {
    // Nothing happens until a controller exists. The result fragment replaces the current screen
    // before the request is submitted, so it is already shown when submission starts.
    if (this.controller != null) {
      this.controller.useWebService = true;
      onBackPressed();
      resultFragment = null;
      this.resultFragment =
          resultFragment = KolektifResultFragment.newInstance(count, false);
      replaceFragment(resultFragment, menu.getNama());
      this.controller.submitTransaction(
          request,
          new TransactionCallbacks(1, this)
      );
    }
  }

  @Override
  public final void onListUpdated(ArrayList models) {
    // The price comes from the result fragment's total only after onPaymentResult has created that
    // fragment; before that the product keeps its own price.
    if (this.resultFragment != null)
      this.product.setHarga(this.resultFragment.totalAmount);
    count = String.valueOf(models.size());
    StringBuilder builder = new StringBuilder();
    // Destinations are joined with the "{&23}" separator
    for (KolektifTransaksiModel model : (ArrayList<KolektifTransaksiModel>) models) {
      // Example: destinations A, B, C give "A{&23}B{&23}C". An empty list gives an empty string,
      // and count becomes "0".
      if (models.indexOf(model) == models.size() - 1)
        builder.append(model.getTujuan());
      else {
        builder.append(model.getTujuan());
        builder.append("{&23}");
      }
    }
    final String s = builder.toString();
    // The joined string travels in the ActionCallback, while the stored product and operator go to
    // the confirmation.
    new ProductConfirmation(this.product, this.operator, this, new ActionCallback(this, 14, s)).e();
  }
}
