/*
 * Shows a searchable product list titled Daftar Produk. onCreate wires a ProdukListAdapter whose
 * item events go to a MultiCallback. It starts an ApiRequest whose response reaches a
 * CallbackHandler bound to this activity, and it attaches a TextChangeWatcher so typing in the
 * search field reaches the activity. The adapter is created and attached before the request is
 * sent.
 */
package com.m23.ririnpulsapayment.activity;

import dialog.AlertDialogBuilder;

import android.os.Bundle;

import androidx.appcompat.widget.TextChangeWatcher;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.core.ActivityHost;
import host.NavigationClickListener;

import app.callback.MultiCallback;

import app.adapters.ProdukListAdapter;

import messaging.CallbackHandler;

import locator.ServiceLocator;

import api.request.ApiRequest;

import app.util.ApiParams;

public class DaftarProdukActivity extends ActivityHost {
    public TextInputLayout searchInput;
    public MaterialToolbar toolbar;
    public ProdukListAdapter productAdapter;
    public RecyclerView recyclerView;
    /**
     * Shared app state taken from ServiceLocator and passed to the ApiRequest.
     */
    public AlertDialogBuilder appState;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daftar_produk);
        toolbar = findViewById(R.id.topAppBar);
        searchInput = findViewById(R.id.input_cari);
        recyclerView = findViewById(R.id.recyclerview_produk);
        ViewUtils.setupWindow(this);
        ViewUtils.setupToolbar(this, toolbar);
        ViewUtils.setupInput(this, searchInput);
        appState = (AlertDialogBuilder) (ServiceLocator
            .getInstance(this).appState);
        toolbar.setTitle("Daftar Produk");
        toolbar.setNavigationOnClickListener(new NavigationClickListener(
            7, this));
        productAdapter = new ProdukListAdapter(this,
            new MultiCallback(2, this));
        // applyLayout is given the RecyclerView before the adapter is set on it, the same order
        // the other list screens use.
        ApiParams.applyLayout(1, recyclerView);
        recyclerView.setAdapter(productAdapter);
        // The request object is not kept; its outcome reaches the activity only through the
        // CallbackHandler passed in.
        new ApiRequest(this, appState, new CallbackHandler(8, this),
            18);
        searchInput.getEditText().addTextChangedListener(
            new TextChangeWatcher(2, this));
    }

}
