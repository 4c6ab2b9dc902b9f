/*
 * Lists point-of-sale products for editing, in a KategoriMenuAdapter with its edit controls
 * switched on. loadProducts fills the list through ApiRequest2 with request code 7 and a
 * ProductRefreshCallback. The toolbar back arrow and the add-product and add-category buttons go
 * to KasirManageActionListener modes 0, 1 and 2. Search text changes go to TextChangeWatcher(5).
 * launcher pairs a ProductRefreshCallback with StartActivityForResult.
 */
package com.m23.ririnpulsapayment.activity;

import dialog.AlertDialogBuilder;

import api.request.ApiRequest2;

import android.os.Bundle;

import androidx.activity.result.d_2;
import androidx.appcompat.widget.TextChangeWatcher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import locator.ServiceLocator;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import androidx.activity.result.contract.ActivityResultContracts;

import app.core.ActivityHost;

import app.callback.CallbackDispatcher;
import listeners.KasirManageActionListener;
import listeners.ProductRefreshCallback;

import app.adapters.KategoriMenuAdapter;

public class KasirManageProdukActivity extends ActivityHost {
    // views
    public MaterialToolbar toolbar;
    public RecyclerView productList;
    public KategoriMenuAdapter productAdapter;
    public MaterialButton addProductButton, addCategoryButton;
    public TextInputLayout searchInput;

    public d_2 launcher;

    // data
    public AlertDialogBuilder session;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kasir_manage_produk);

        // find views
        toolbar = findViewById(R.id.topAppBar);
        productList = findViewById(R.id.recyclerview_produk);
        addProductButton = findViewById(R.id.btn_tambahproduk);
        addCategoryButton = findViewById(R.id.btn_tambahkategori);
        searchInput = findViewById(R.id.input_cari);

        session = (AlertDialogBuilder) ServiceLocator.getInstance(this).session;

        // init UI
        toolbar.setTitle(getString(R.string.edit_produk));

        toolbar.setNavigationOnClickListener(new KasirManageActionListener(this, 0));

        ViewUtils.applyEdgeToEdge(this);
        ViewUtils.applyToolbarStyle(this, toolbar);
        ViewUtils.applyButtonStyle(this, addProductButton);
        ViewUtils.applyButtonStyle(this, addCategoryButton);

        // result handler
        launcher = C(new ProductRefreshCallback(this), new ActivityResultContracts.StartActivityForResult());

        addProductButton.setOnClickListener(new KasirManageActionListener(this, 1));
        addCategoryButton.setOnClickListener(new KasirManageActionListener(this, 2));

        searchInput.getEditText().addTextChangedListener(new TextChangeWatcher(5, this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        productAdapter = new KategoriMenuAdapter(this, new ProductRefreshCallback(this));
        // showEdit is set before the adapter is attached to the RecyclerView.
        productAdapter.showEdit = true;

        productList.setLayoutManager(layoutManager);
        productList.setAdapter(productAdapter);

        // This listener is separate from the ProductRefreshCallback passed to the adapter's
        // constructor; the adapter holds both.
        productAdapter.listener = new CallbackDispatcher(5, this);

        loadProducts();
    }

    /**
     * Each call issues a new request with code 7. onCreate calls it once.
     */
    public final void loadProducts(){
        new ApiRequest2(this, session, new ProductRefreshCallback(this), 7);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // finish() follows the default back handling, the same pattern as in
        // KasirEditProdukActivity.
        finish();
    }
}
