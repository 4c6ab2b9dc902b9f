/*
 * Manages payment methods in two tabs. Each tab is a PaymentMethodFragment whose "id" argument is
 * either "lainnya" or "transfer". The fragments go into a FragmentListPagerAdapter on a ViewPager,
 * and the TabLayout is linked to that pager. Method data is requested through ApiRequest2 with
 * request code 9 and OperatorScreen(this, 1). Back presses are handled by a BackPressedHandler
 * added to the OnBackPressedDispatcher. The toolbar back arrow and the upload button use
 * KategoriCallback modes 0 and 1. pickImageLauncher pairs ImagePickCallback with
 * StartActivityForResult.
 */
package com.m23.ririnpulsapayment.activity;

import dialog.AlertDialogBuilder;

import api.request.ApiRequest2;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.activity.result.d_2;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.BackPressedHandler;
import androidx.fragment.app.s;
import androidx.viewpager.widget.ViewPager;

import locator.ServiceLocator;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.Tools;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import androidx.activity.result.contract.ActivityResultContracts;

import app.core.ActivityHost;

import listeners.ImagePickCallback;
import listeners.KategoriCallback;
import app.callback.OperatorScreen;

import app.adapters.FragmentListPagerAdapter;
import app.adapters.MultiListAdapter;

import app.ui2.PaymentMethodFragment;
import app.ui2.PaymentSubmitter;

public class KasirManageMethodActivity extends ActivityHost implements PaymentSubmitter {

    // views
    public MaterialToolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public MaterialButton uploadButton;
    public ImageView qrisImage;

    // adapter
    public MultiListAdapter primaryAdapter, secondaryAdapter;

    // data
    public AlertDialogBuilder session;
    public Tools tools;

    // other
    public Bitmap imageBitmap;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kasir_manage_method);

        // view
        toolbar = findViewById(R.id.topAppBar);
        tabLayout = findViewById(R.id.tab_method);
        viewPager = findViewById(R.id.viewpager_method);
        uploadButton = findViewById(R.id.btn_upload);
        qrisImage = findViewById(R.id.image_qris);

        // data
        session = (AlertDialogBuilder) ServiceLocator.getInstance(this).session;
        tools = new Tools();

        // init UI
        toolbar.setTitle(getString(R.string.edit_metode_pembayaran));
        toolbar.setNavigationOnClickListener(new KategoriCallback(this, 0));

        ViewUtils.applyEdgeToEdge(this);
        ViewUtils.applyToolbarStyle(this, toolbar);

        FragmentListPagerAdapter viewPagerAdapter = new FragmentListPagerAdapter(D());

        s fragmentPrimary = new PaymentMethodFragment();
        Bundle bundlePrimary = new Bundle();
        // The two fragments differ only in this "id" string. The order of the addFragment calls
        // sets the tab order: "lainnya" first, then "transfer".
        bundlePrimary.putString("id", "lainnya");
        fragmentPrimary.Y(bundlePrimary);
        viewPagerAdapter.addFragment(fragmentPrimary, getString(R.string.lainnya));

        s fragmentSecondary = new PaymentMethodFragment();
        Bundle bundleSecondary = new Bundle();
        bundleSecondary.putString("id", "transfer");
        fragmentSecondary.Y(bundleSecondary);
        viewPagerAdapter.addFragment(fragmentSecondary, getString(R.string.transfer));

        // ViewPager raises any limit below 1 to its default of 1. With two tabs, both pages are
        // therefore kept alive whichever tab is showing.
        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(viewPagerAdapter);

        // setupWithViewPager builds the tabs from the pager's current adapter, so setAdapter has
        // to run before it.
        tabLayout.setupWithViewPager(viewPager);

        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        BackPressedHandler callback = new BackPressedHandler(1, this, true);
        // Because it is added through the dispatcher, this callback receives back presses while it
        // is enabled.
        dispatcher.addCallback(callback);

        new ApiRequest2(this, session, new OperatorScreen(this, 1), 9);

        pickImageLauncher = C(new ImagePickCallback(this), new ActivityResultContracts.StartActivityForResult());

        uploadButton.setOnClickListener(new KategoriCallback(this, 1));
    }

    /**
     * This is an instance field even though it is declared after onCreate. onCreate assigns it
     * before the upload listener is attached.
     */
    public d_2 pickImageLauncher;

}
