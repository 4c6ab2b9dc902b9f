/*
 * Runs the Sidompul package purchase. The user either enters a number first, or jumps straight to
 * a product list when the intent already holds "nomor" and "products". A confirmation is then
 * built by showOperatorPicker, and the PIN step is handled by onPaymentResult. The dialog builder
 * taken from ServiceLocator is kept in viewModel. Both onResult and the direct path put the number
 * and menu into SidompulProductFragment's arguments, but only the direct path adds the product
 * list.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.ProductConfirmation;
import androidx.fragment.app.Fragment;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.sidompul.SidompulProdukModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import java.util.ArrayList;

import app.callback2.ActionDispatcher;
import app.callback2.BaseTransaksiActivity;
import app.callback2.ButtonClickListener;
import app.callback2.TaggedCallback;
import dialog.AlertDialogBuilder;
import app.transaksi.NomorFragment;
import app.transaksi.OnResultListener;
import app.transaksi.SidompulProductFragment;
import listener.PinCallback;
import listeners.SidompulHost;
import request.TransactionRequest;
import locator.ServiceLocator;
import app.payment2.TransactionController;

public class TransaksiSidompulActivity extends BaseTransaksiActivity
        implements OnResultListener, SidompulHost, PinCallback {
    public AlertDialogBuilder viewModel;
    public KategoriMenuModel menu;
    public String nomor;
    public TransactionController request;

    public static final int defaultMode = 0;

    @Override
    public final void onResult(String nomor, ArrayList produks) {
        KategoriMenuModel menu = this.menu;
        Fragment fragment = new SidompulProductFragment();
        Bundle bundle = new Bundle();
        bundle.putString("nomor", nomor);
        bundle.putParcelable("menu", menu);
        fragment.setArguments(bundle);
        // The number is kept in the activity field as well as in the fragment's arguments.
        this.nomor = nomor;
        replaceFragment(fragment, this.menu.getNama());
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaksi_digipos);
        ViewUtils.setupWindow(this);
        menu = getIntent().getParcelableExtra("menu");
        fragmentContainer = findViewById(R.id.fragment_container);
        toolbar = findViewById(R.id.topAppBar);
        ViewUtils.setupToolbar(this, toolbar);
        toolbar.setNavigationOnClickListener(new ButtonClickListener(5, this));
        // The cast throws ClassCastException if the locator's dialogBuilder is not an
        // AlertDialogBuilder.
        viewModel = (AlertDialogBuilder) ServiceLocator.getInstance(this).dialogBuilder;

        Intent i = getIntent();
        // Both extras are needed together; with either one missing, the number-entry fragment is
        // shown instead.
        if (i.hasExtra("nomor") && i.hasExtra("products")) {
            nomor = i.getExtras().getString("nomor");
            ArrayList products = i.getExtras().getParcelableArrayList("products");
            KategoriMenuModel menu = this.menu;
            // This reads back the field that was just set, so the arguments carry the number taken
            // from the intent.
            String nomor = this.nomor;
            Fragment fragment = new SidompulProductFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("produks", products);
            bundle.putString("nomor", nomor);
            bundle.putParcelable("menu", menu);
            fragment.setArguments(bundle);
            // This path titles the screen with the paket_terbaik string instead of the menu name.
            addFragment(fragment, getString(R.string.paket_terbaik));
        } else {
            // menu.getNama() is dereferenced here, so a missing "menu" extra fails on this branch.
            String nama = menu.getNama();
            NomorFragment nomorFragment = NomorFragment.newInstance(menu, nama);
            nomorFragment.initialized = Boolean.TRUE;
            addFragment(nomorFragment, menu.getNama());
        }
    }

    public final void showOperatorPicker(SidompulProdukModel product) {
        // The confirmation is built against the operator from OperatorModel.newDigiposOperator
        // rather than one the user picked, and the chosen package is handed to the
        // ActionDispatcher.
        ProductConfirmation dialog = new ProductConfirmation(product, OperatorModel.newDigiposOperator(this), this, new ActionDispatcher(this, 1, product));
        dialog.e();
    }

    //------------------ pin handler

    @Override
    public final void onPaymentResult(TransactionRequest request) {
        // Does nothing while request is null; otherwise the PIN result goes through the stored
        // controller with a TaggedCallback.
        if (this.request != null) {
            this.request.submitTransaction(request, new TaggedCallback(1, TransaksiSidompulActivity.this));
        }
    }
}
