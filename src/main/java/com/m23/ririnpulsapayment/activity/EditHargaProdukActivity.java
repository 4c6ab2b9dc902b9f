/*
 * Edits product prices for a menu passed in the intent, in one of two modes. With an "operator"
 * extra, the operator card shows that operator's name and image and becomes clickable, and
 * loadOperator requests products by operator id. Without it, the card is hidden and products are
 * requested using the menu's product value. Both modes build a ProdukAdapter2 around the shared
 * ProductOperatorCallback. Responses reach the activity through a MultiCallback in operator mode
 * and a CallbackHandler otherwise.
 */
package com.m23.ririnpulsapayment.activity;

import android.view.View;
import dialog.AlertDialogBuilder;

import api.request.ApiRequest2;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.RefreshTask;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import locator.ServiceLocator;

import com.bumptech.glide.b_2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.core.ActivityHost;

import java.util.ArrayList;

import app.callback.EditHargaProdukClickListener;
import app.callback.MultiCallback;
import app.callback.ProductOperatorCallback;

import app.adapters.ProdukAdapter2;

import messaging.CallbackHandler;

public class EditHargaProdukActivity extends ActivityHost {
    public AlertDialogBuilder appState;
    public OperatorModel operator;
    public KategoriMenuModel menu;
    public MaterialToolbar toolbar;
    public RecyclerView recyclerView;
    public ProdukAdapter2 productAdapter;
    public ProductOperatorCallback selectionListener;
    public TextView operatorNameText;
    public MaterialCardView operatorCard;
    public ImageView operatorImage;
    /**
     * The list from the "operators" extra, filled only in operator mode and null otherwise.
     */
    public ArrayList operators;
    public ArrayList products;
    public ProductModel product;

    /**
     * Reads operator, operatorNameText, operatorImage and appState, so it may run only after
     * onCreate has set them in operator mode. The RefreshTask is posted through runOnUiThread
     * before the operator's products are requested.
     */
    public final void loadOperator() {
        operatorNameText.setText(operator.getOperatornama());
        b_2.c(this).g(this)
            .n(operator.getOperatorurlimage())
            .u(operatorImage);
        runOnUiThread(new RefreshTask(25, this));
        new ApiRequest2(operator.getOperatorid(), this, appState,
            new MultiCallback(7, this), 13);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_harga_produk);
        toolbar = findViewById(R.id.topAppBar);
        recyclerView = findViewById(R.id.recyclerview_produk);
        operatorNameText = findViewById(R.id.text_operator);
        operatorCard = findViewById(R.id.operator_card);
        operatorImage = findViewById(R.id.image_operator);
        appState = (AlertDialogBuilder) (ServiceLocator
            .getInstance(this).appState);
        toolbar.setNavigationOnClickListener(new EditHargaProdukClickListener(
            this, 0));

        // With no extras at all, the activity finishes and returns before menu is read. The
        // navigation listener above is already in place at that point.
        if (getIntent().getExtras() != null) {
            menu = getIntent().getExtras().getParcelable("menu");
        } else {
            finish();
            return;
        }

        toolbar.setTitle(menu.getNama());
        ViewUtils.setupWindow(this);
        ViewUtils.setupToolbar(this, toolbar);
        // A single selection listener is shared by whichever adapter the branch below builds.
        selectionListener = new ProductOperatorCallback(0, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Example: extras holding "menu" and "operator" take the first branch and fetch by
        // operator id, while extras holding only "menu" take the second branch and fetch by
        // menu.getProduk().
        if (getIntent().hasExtra("operator")) {
            operator = getIntent().getExtras().getParcelable("operator");
            operators = getIntent().getExtras().getParcelableArrayList(
                "operators");
            operatorCard.setOnClickListener(new EditHargaProdukClickListener(
                this, 1));
            productAdapter = new ProdukAdapter2(this, selectionListener,
                operator, menu);
            recyclerView.setAdapter(productAdapter);
            loadOperator();
        } else {
            operatorCard.setVisibility(View.GONE);
            productAdapter = new ProdukAdapter2(this, selectionListener,
                menu, 0);
            recyclerView.setAdapter(productAdapter);
            new ApiRequest2(menu.getProduk(), this, appState,
                new CallbackHandler(12, this), 12);
        }

    }

}
