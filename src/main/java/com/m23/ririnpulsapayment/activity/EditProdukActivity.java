/*
 * Shows a product list for editing. onCreate builds a MultiListAdapter from the products field and
 * sets its listener to a MultiCallback bound to this activity. It then sends an ApiRequest whose
 * result reaches a CallbackHandler. The toolbar's back icon uses NavigationClickListener.
 */
package com.m23.ririnpulsapayment.activity;

import dialog.AlertDialogBuilder;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import locator.ServiceLocator;

import com.google.android.material.appbar.MaterialToolbar;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.core.ActivityHost;
import host.NavigationClickListener;

import java.util.ArrayList;

import api.request.ApiRequest;

import app.callback.MultiCallback;

import app.adapters.MultiListAdapter;

import messaging.CallbackHandler;

public class EditProdukActivity extends ActivityHost {
    public ArrayList products;
    /**
     * App state from ServiceLocator, handed to the ApiRequest.
     */
    public AlertDialogBuilder appState;
    public MultiListAdapter productAdapter;
    public MaterialToolbar toolbar;
    public RecyclerView recyclerView;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hadiah);
        toolbar = findViewById(R.id.topAppBar);
        recyclerView = findViewById(R.id.recyclerview_hadiah);
        appState = (AlertDialogBuilder) (ServiceLocator
            .getInstance(this).appState);
        toolbar.setTitle(getString(R.string.edit_produk));
        toolbar.setNavigationOnClickListener(new NavigationClickListener(
            8, this));
        ViewUtils.setupWindow(this);
        ViewUtils.setupToolbar(this, toolbar);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
            this);
        productAdapter = new MultiListAdapter(products, this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(productAdapter);
        // The listener is assigned after the adapter is attached but before the request is sent,
        // so it is already set before any response handling starts.
        productAdapter.listener = new MultiCallback(8, this);
        new ApiRequest(this, appState, new CallbackHandler(13, this),
            23);
    }

}
