/*
 * Shows a reward list titled from R.string.tukar_poin. The adapter sends item events to a
 * CallbackHandler, and the list is loaded by an ApiRequest2 whose result goes to a MultiCallback
 * bound to this activity.
 */
package com.m23.ririnpulsapayment.activity;

import dialog.AlertDialogBuilder;

import api.request.ApiRequest2;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import locator.ServiceLocator;

import com.google.android.material.appbar.MaterialToolbar;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.core.ActivityHost;
import host.NavigationClickListener;

import app.util.ApiParams;

import app.callback.MultiCallback;

import app.adapters.MultiListAdapter;

import messaging.CallbackHandler;

public class HadiahActivity extends ActivityHost {
    /**
     * App state from ServiceLocator, passed to the ApiRequest2.
     */
    public AlertDialogBuilder appState;
    public MultiListAdapter rewardAdapter;
    public RecyclerView recyclerView;
    public MaterialToolbar toolbar;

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
        toolbar.setTitle(getString(R.string.tukar_poin));
        toolbar.setNavigationOnClickListener(new NavigationClickListener(
            9, this));
        ViewUtils.setupWindow(this);
        ViewUtils.setupToolbar(this, toolbar);
        // The adapter is built and attached before ApiRequest2 is created, the same order the
        // other list screens use.
        rewardAdapter = new MultiListAdapter(this,
            new CallbackHandler(17, this));
        ApiParams.applyLayout(1, recyclerView);
        recyclerView.setAdapter(rewardAdapter);
        new ApiRequest2(this, appState, new MultiCallback(12, this), 20);
    }

}
