/*
 * Lists the user's downline agents, with a search field and an add-agent button. The
 * MultiViewAdapter reports item events to a CallbackHandler, and the list data comes from an
 * ApiRequest whose result goes to a MultiCallback. The toolbar and the add button share
 * DownlineClickListener, built with different integers. The same request runs in onCreate and
 * again in onResume, so the list is fetched again whenever the screen returns to the front.
 */
package com.m23.ririnpulsapayment.activity;

import dialog.AlertDialogBuilder;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.TextChangeWatcher;
import androidx.recyclerview.widget.RecyclerView;

import locator.ServiceLocator;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.core.ActivityHost;

import java.util.Objects;

import app.callback.DownlineClickListener;
import app.callback.MultiCallback;

import app.adapters.MultiViewAdapter;

import messaging.CallbackHandler;

import api.request.ApiRequest;

import app.util.ApiParams;

public class DownlineListActivity extends ActivityHost {
    public static final int DEFAULT_VALUE = 0;
    /**
     * App state from ServiceLocator, passed to every ApiRequest this screen sends.
     */
    public AlertDialogBuilder appState;
    public MaterialToolbar toolbar;
    public TextView totalAgentText;
    public MaterialButton addAgentButton;
    public MultiViewAdapter downlineAdapter;
    public RecyclerView recyclerView;
    public TextInputLayout searchInput;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downline_list);
        totalAgentText = findViewById(R.id.text_totalagen);
        addAgentButton = findViewById(R.id.tambahagen_btn);
        recyclerView = findViewById(R.id.recyclerview_downline);
        searchInput = findViewById(R.id.input_cari);
        toolbar = findViewById(R.id.topAppBar);
        appState = (AlertDialogBuilder) (ServiceLocator
            .getInstance(this).appState);
        toolbar.setTitle(getString(R.string.daftar_agen));
        toolbar.setNavigationOnClickListener(new DownlineClickListener(
            this, 0));
        ViewUtils.setupWindow(this);
        ViewUtils.setupToolbar(this, toolbar);
        ViewUtils.setupButton(this, addAgentButton);
        downlineAdapter = new MultiViewAdapter(this,
            new CallbackHandler(9, this));
        ApiParams.applyLayout(1, recyclerView);
        recyclerView.setAdapter(downlineAdapter);
        recyclerView.getRecycledViewPool().clear();
        new ApiRequest(this, appState,
            new MultiCallback(4, this), 21);
        addAgentButton.setOnClickListener(new DownlineClickListener(this,
            1));
        // requireNonNull throws a NullPointerException at once if the search layout holds no
        // EditText, rather than failing further along the call chain.
        Objects.requireNonNull(searchInput.getEditText())
            .addTextChangedListener(new TextChangeWatcher(3, this));
    }

    /**
     * Android calls onResume right after onCreate on first launch, so this request is sent in
     * addition to the one in onCreate. Each later return to the screen sends it once.
     */
    @Override
    public final void onResume() {
        super.onResume();
        new ApiRequest(this, appState,
            new MultiCallback(4, this), 21);
    }
}
