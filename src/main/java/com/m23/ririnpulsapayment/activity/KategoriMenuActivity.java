/*
 * Shows the menu entries of one category in a five-column grid. The category comes from the
 * "kategori" parcelable, and its title becomes the toolbar title. The adapter is a
 * CategoryMenuAdapter with showMore off and MultiCallback(25) as its listener. Without the extra
 * the activity finishes at once.
 */
package com.m23.ririnpulsapayment.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.core.ActivityHost;
import host.NavigationClickListener;

import app.callback.MultiCallback;

import app.adapters.CategoryMenuAdapter;

public class KategoriMenuActivity extends ActivityHost {

    // views
    public MaterialToolbar toolbar;
    public RecyclerView menuList;

    // data
    public KategoriModel category;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kategori_menu);

        // find views
        toolbar = findViewById(R.id.topAppBar);
        menuList = findViewById(R.id.recyclerview_menu);

        // get data
        if(getIntent().hasExtra("kategori")){
            category = getIntent().getExtras().getParcelable("kategori");
        }
        else{
            // The return is needed because category would stay null, and category.getTitle() below
            // would throw a NullPointerException.
            finish();
            return;
        }

        // init UI
        toolbar.setTitle(category.getTitle());
        toolbar.setNavigationOnClickListener(new NavigationClickListener(10, this));

        ViewUtils.applyEdgeToEdge(this);
        ViewUtils.applyToolbarStyle(this, toolbar);

        CategoryMenuAdapter adapter = new CategoryMenuAdapter(category);
        // The grid uses 5 columns, so, for example, 12 entries fill three rows of 5, 5 and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);

        // showMore and the listener are set before the adapter is attached to the list.
        adapter.showMore = false;
        adapter.listener = new MultiCallback(25, this);

        menuList.setLayoutManager(layoutManager);
        menuList.setAdapter(adapter);
    }
}
