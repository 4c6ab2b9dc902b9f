/*
 * Shows the tools screen: a toolbar with a back-navigation listener above a RecyclerView of menu
 * entries. onCreate builds one category whose clicks go to a KategoriMenuClickListener bound to
 * this activity. It turns the category list into sections through PreferenceMenuModel.getSection
 * and hands those sections to a MenuListAdapter.
 */
package com.m23.ririnpulsapayment.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import locator.ServiceLocator;

import com.google.android.material.appbar.MaterialToolbar;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.PreferenceMenuKategoriModel;
import com.m23.ririnpulsapayment.models.objects.PreferenceMenuModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.core.ActivityHost;
import host.NavigationClickListener;

import java.util.ArrayList;

import listener.KategoriMenuClickListener;

import app.core2.DelegatingAdapter;

import app.adapters.MenuListAdapter;

public class AlatBantuActivity extends ActivityHost {
    /**
     * Holds the categories that getSection turns into sections; onCreate adds exactly one entry,
     * with an empty label, each time it runs.
     */
    public final ArrayList menuCategories = new ArrayList<>();
    public RecyclerView recyclerView;
    public MaterialToolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alat_bantu);
        toolbar = findViewById(R.id.topAppBar);
        recyclerView = findViewById(R.id.recycler_view_menu);
        ServiceLocator.getInstance(this);
        toolbar.setTitle(getString(R.string.alat_bantu));
        toolbar.setNavigationOnClickListener(new NavigationClickListener(
            6, this));
        ViewUtils.setupWindow(this);
        ViewUtils.setupToolbar(this, toolbar);
        // The category has to be in the list before getSection is called, because the adapter's
        // sections are derived from this list when the adapter is built.
        menuCategories.add((new PreferenceMenuKategoriModel("",
            new KategoriMenuClickListener(this))));
        MenuListAdapter menuAdapter = new MenuListAdapter(PreferenceMenuModel
            .getSection(menuCategories), this,
            new DelegatingAdapter((Object) this));
        recyclerView.setLayoutManager((new LinearLayoutManager(this)));
        recyclerView.setAdapter(menuAdapter);
    }

}
