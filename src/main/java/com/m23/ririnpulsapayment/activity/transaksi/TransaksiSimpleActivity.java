/*
 * Runs a two-step HVC product purchase: NomorFragment for the destination number, then
 * PilihHvcProdukFragment. If the launching intent already holds "nomor" and "products", the
 * product fragment is added directly with that list. The PIN result arrives in onPaymentResult and
 * is forwarded to the stored TransactionController only when one is present.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import java.util.ArrayList;

import app.callback2.BaseTransaksiActivity;
import app.callback2.ButtonClickListener;
import app.callback.TransactionCallbacks;
import app.transaksi.NomorFragment;
import app.transaksi.OnResultListener;
import app.transaksi.PilihHvcProdukFragment;
import listener.PinCallback;
import interfaces.ProdukCallback;
import request.TransactionRequest;
import locator.ServiceLocator;
import app.payment2.TransactionController;

public class TransaksiSimpleActivity extends BaseTransaksiActivity
        implements OnResultListener, ProdukCallback, PinCallback {
    public KategoriMenuModel menu;
    public String nomor;
    public TransactionController request;

    @Override
    public final void onResult(String nomor, ArrayList produks) {
        // The product list given to onResult is not copied into the arguments; the fragment
        // receives only the number and the menu.
        KategoriMenuModel menu = this.menu;
        Fragment fragment = new PilihHvcProdukFragment();
        Bundle bundle = new Bundle();
        bundle.putString("nomor", nomor);
        bundle.putParcelable("menu", menu);
        fragment.setArguments(bundle);
        this.nomor = nomor;
        // menu.getNama() is called here, so this step needs the "menu" extra read in onCreate.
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
        toolbar.setNavigationOnClickListener(new ButtonClickListener(6, this));
        ServiceLocator.getInstance(this);

        Intent i = getIntent();
        // Both extras must be present; for example, an intent with "nomor" but no "products" still
        // opens number entry.
        if (i.hasExtra("nomor") && i.hasExtra("products")) {
            nomor = i.getExtras().getString("nomor");
            ArrayList products = i.getExtras().getParcelableArrayList("products");
            KategoriMenuModel menu = this.menu;
            // This local shadows the field with the same value, so the arguments carry the number
            // taken from the intent.
            String nomor = this.nomor;
            Fragment fragment = new PilihHvcProdukFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("produks", products);
            bundle.putString("nomor", nomor);
            bundle.putParcelable("menu", menu);
            fragment.setArguments(bundle);
            // Titled with the paket_terbaik string, not with the menu name.
            addFragment(fragment, getString(R.string.paket_terbaik));
        } else {
            // On the number-entry path a missing "menu" extra fails at this dereference.
            String nama = menu.getNama();
            NomorFragment nomorFragment = NomorFragment.newInstance(menu, nama);
            nomorFragment.initialized = Boolean.TRUE;
            addFragment(nomorFragment, menu.getNama());
        }
    }

    @Override
    public final void onPaymentResult(TransactionRequest response) {
        // Without a controller the PIN result is dropped.
        if (request != null) {
            request.submitTransaction(response, new TransactionCallbacks(16, this));
        }
    }
}
