/*
 * Lists the items of one menu category in a grid. The category is required in the "menu" extra;
 * without it the activity closes before any view is set up. The category's name becomes the
 * toolbar title, and its description flag decides the grid width. A MultiTypeAdapter built from
 * the category fills the list, and its extra field carries a CallbackDispatcher in mode 15.
 */
package com.m23.ririnpulsapayment.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.core.ActivityHost;
import host.NavigationClickListener;

import app.callback.CallbackDispatcher;

import app.adapters.MultiTypeAdapter;

public class SubMenuActivity extends ActivityHost {
    // view vars.
    public MaterialToolbar toolbar;
    public RecyclerView menuList;

    public KategoriMenuModel category;
    /**
     * Defaults to 0 and is overwritten only when the "menuType" extra is present.
     */
    public int menuType = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kategori_menu);

        // get objects from view.
        toolbar = findViewById(R.id.topAppBar);
        menuList = findViewById(R.id.recyclerview_menu);

        // initialise dependency.
        if(getIntent().hasExtra("menu")) {
            category = (KategoriMenuModel) getIntent().getExtras().getParcelable("menu");
        } else {
            // The return is needed because finish() does not stop onCreate. Without it,
            // category.getNama() below would run on a null category.
            finish();
            return;
        }

        if(getIntent().hasExtra("menuType")) {
            menuType = getIntent().getIntExtra("menuType", 0);
        }

        // customise toolbar
        toolbar.setTitle(category.getNama());
        toolbar.setNavigationOnClickListener(new NavigationClickListener(13, this));

        // set view layout margin.
        ViewUtils.setupLayout(this);

        // set top margin to toolbar elem.
        ViewUtils.setToolbarTopMargin(this, toolbar);

        // set adapter
        MultiTypeAdapter menuItemAdapter = new MultiTypeAdapter(category);
        // Uses one column when the category shows descriptions and three columns otherwise.
        GridLayoutManager layoutManager = new GridLayoutManager(this, category.isShow_deskripsi() ? 1 : 3);

        // customise adapter.
        menuItemAdapter.extra = new CallbackDispatcher(15, this);

        menuList.setLayoutManager(layoutManager);
        menuList.setAdapter(menuItemAdapter);
    }
}
