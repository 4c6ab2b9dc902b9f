/*
 * Builds a two-tab PLN screen. A ViewPager fed by a FragmentListPagerAdapter holds a token
 * fragment and a bill fragment, and each gets the category through its "menu" argument. The
 * TabLayout mirrors the pager, and each tab gets an icon. This class extends ActivityHost and
 * keeps its own toolbar, tab and pager fields. The order in onCreate matters: the adapter is
 * filled and attached and setupWithViewPager runs before getTabAt, because the tabs only exist
 * once the pager is linked.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.s;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.core.ActivityHost;

import java.util.Objects;

import app.callback2.ButtonClickListener;

import app.adapters.FragmentListPagerAdapter;

import androidx.appcompat.content.res.AppCompatResources;


import app.transaksi.PlnTokenFragment;
import app.transaksi.PlnTagihanFragment;

public class TransaksiPlnActivity extends ActivityHost {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public MaterialToolbar toolbar;
    public KategoriMenuModel kategoriMenu;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaksi_pln);

        tabLayout = findViewById(R.id.tab_pln);
        viewPager = findViewById(R.id.viewpager_pln);
        toolbar = findViewById(R.id.topAppBar);

        ViewUtils.applyEdgeToEdge(this);
        ViewUtils.setupToolbar(this, toolbar);
        ViewUtils.setupTabs(this, tabLayout);

        kategoriMenu = getIntent().getParcelableExtra("menu");
        // The title is set straight on the toolbar, since no fragment is added through a container
        // here.
        toolbar.setTitle(kategoriMenu.getNama());
        toolbar.setNavigationOnClickListener(new ButtonClickListener(0, this));

        // Adapter
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        s tokenFragment = new PlnTokenFragment();
        Bundle argsToken = new Bundle();
        argsToken.putParcelable("menu", kategoriMenu);
        tokenFragment.Y(argsToken);
        // Pages keep the order they are added in: the token fragment is page and tab 0, and the
        // bill fragment is page and tab 1. The icon code below relies on that order.
        adapter.addFragment(tokenFragment, getResources().getString(R.string.token));

        s tagihanFragment = new PlnTagihanFragment();
        Bundle argsTagihan = new Bundle();
        argsTagihan.putParcelable("menu", kategoriMenu);
        tagihanFragment.Y(argsTagihan);
        adapter.addFragment(tagihanFragment, getResources().getString(R.string.tagihan));

        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page, titled with the strings given to
        // addFragment, so tabs 0 and 1 exist after this call.
        tabLayout.setupWithViewPager(viewPager);

        TabLayout.Tab tokenTab = tabLayout.getTabAt(0);
        // requireNonNull stops here with a NullPointerException if the tab is missing, before its
        // view is read.
        Objects.requireNonNull(tokenTab);
        View tokenTabParent = tokenTab.view;
        // A tab without a view is not attached, so an IllegalArgumentException is thrown instead
        // of reading a context from it.
        if (tokenTabParent == null) {
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
        // The icon drawable is loaded with the tab view's context, which is why the view must be
        // present.
        tokenTab.setIcon(AppCompatResources.getDrawable(tokenTabParent.getContext(), R.drawable.ic_credit_card));

        TabLayout.Tab tagihanTab = tabLayout.getTabAt(1);
        Objects.requireNonNull(tagihanTab);
        View tagihanTabParent = tagihanTab.view;
        if (tagihanTabParent == null) {
            throw new IllegalArgumentException("Tab not attached to a TabLayout");
        }
        // The same steps as for the token tab, applied to the bill tab at index 1.
        tagihanTab.setIcon(AppCompatResources.getDrawable(tagihanTabParent.getContext(), R.drawable.ic_calculation));
    }

}
