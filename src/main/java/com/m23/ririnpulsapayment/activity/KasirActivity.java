/*
 * Runs the point-of-sale cashier screen: a product list backed by KategoriMenuAdapter and a cart
 * list backed by MultiListAdapter, each in a vertical LinearLayoutManager. The toolbar back arrow
 * and the manage, clear, input, checkout and scan buttons all go to KasirActionClickListener,
 * using modes 0 to 5 in that order. Product data is requested through ApiRequest2 with request
 * code 7 and a KasirProductCallback. loadInBackground starts a separate thread running
 * RefreshTask(29). Both steps run in onCreate and again in every onResume. Back presses pop the
 * fragment back stack before they are allowed to leave the activity.
 */
package com.m23.ririnpulsapayment.activity;

import dialog.AlertDialogBuilder;

import api.request.ApiRequest2;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageButton;

import androidx.activity.RefreshTask;
import androidx.activity.result.d_2;
import androidx.appcompat.widget.TextChangeWatcher;
import androidx.fragment.app.i0_2;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import locator.ServiceLocator;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.core.ActivityHost;

import app.callback.KasirActionClickListener;
import app.callback.KasirProductCallback;

import app.adapters.KategoriMenuAdapter;
import app.adapters.MultiListAdapter;

import java.util.ArrayList;

import app.history.ResponseHandler;

import messaging.CallbackHandler;

import results.ActivityResultHandler;

public class KasirActivity extends ActivityHost {

    // views
    public MaterialToolbar toolbar;
    public RecyclerView productList, cartList;
    public MaterialButton manageButton, clearButton, inputButton, checkoutButton;
    public TextInputLayout searchInput;
    public MaterialTextView totalText;
    public ImageButton scanButton;

    // list
    public KategoriMenuAdapter productAdapter;
    public MultiListAdapter cartAdapter;
    /**
     * cartItems starts as an empty, non-null raw list, while items stays null until something
     * assigns it.
     */
    public ArrayList cartItems = new ArrayList<>();
    public ArrayList items;

    // data
    public ResponseHandler cartRepository;
    public AlertDialogBuilder session;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kasir);

        // find views
        toolbar = findViewById(R.id.topAppBar);
        productList = findViewById(R.id.recyclerview_produk);
        manageButton = findViewById(R.id.btn_manage);
        inputButton = findViewById(R.id.btn_input);
        clearButton = findViewById(R.id.btn_clear);
        checkoutButton = findViewById(R.id.btn_checkout);
        cartList = findViewById(R.id.recyclerview_cart);
        // The ResponseHandler is built with the Application, not with this activity, as its
        // argument.
        cartRepository = new ResponseHandler(getApplication());
        totalText = findViewById(R.id.text_total);
        scanButton = findViewById(R.id.endicon_scan);
        searchInput = findViewById(R.id.input_cari);

        session = (AlertDialogBuilder) ServiceLocator.getInstance(this).session;

        // init UI
        toolbar.setTitle(getString(R.string.app_name));

        toolbar.setNavigationOnClickListener(new KasirActionClickListener(this, 0));

        ViewUtils.applyEdgeToEdge(this);
        ViewUtils.applyToolbarStyle(this, toolbar);
        ViewUtils.applyButtonStyle(this, manageButton);

        // set listener
        manageButton.setOnClickListener(new KasirActionClickListener(this, 1));

        productList.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new KategoriMenuAdapter(this, new CallbackHandler(23, this));
        productList.setAdapter(productAdapter);

        // The adapter now holds two callbacks: the CallbackHandler(23) given to its constructor,
        // and this KasirProductCallback set on its listener field.
        productAdapter.listener = new KasirProductCallback(this);

        // onResume repeats this same request. On first launch onResume follows onCreate, so the
        // request with code 7 is issued twice.
        new ApiRequest2(this, session, new KasirProductCallback(this), 7);

        cartList.setLayoutManager(new LinearLayoutManager(this));
        cartAdapter = new MultiListAdapter(this, new KasirProductCallback(this));
        cartList.setAdapter(cartAdapter);

        // This is called only after both adapters are attached to their lists.
        loadInBackground();

        // attach listeners
        clearButton.setOnClickListener(new KasirActionClickListener(this, 2));
        inputButton.setOnClickListener(new KasirActionClickListener(this, 3));
        checkoutButton.setOnClickListener(new KasirActionClickListener(this, 4));

        // The search field's EditText feeds every text change to a TextChangeWatcher built with
        // mode 4 and this activity.
        searchInput.getEditText().addTextChangedListener(new TextChangeWatcher(4, this));

        // scan button
        try{
            // Only the listener call is guarded. If endicon_scan is missing from the layout,
            // scanButton is null and the NullPointerException is logged and printed instead of
            // ending onCreate.
            scanButton.setOnClickListener(new KasirActionClickListener(this, 5));
        }
        catch(Exception e){
            Log.d("kambing", e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Each call starts a new unnamed thread and keeps no reference to it. Calls that come close
     * together, such as onCreate followed by onResume, can therefore run RefreshTask instances at
     * the same time.
     */
    public final void loadInBackground(){
        Thread thread = new Thread(new RefreshTask(29, this));
        thread.start();
    }

    @Override
    public final void onBackPressed() {
        // The FragmentManager comes from D(); only its back-stack count decides the branch below.
        FragmentManager fm = D();
        // With one or more back stack entries, the top one is popped instead and the activity
        // stays open; otherwise the default back handling runs.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadInBackground();
        new ApiRequest2(this, session, new KasirProductCallback(this), 7);
    }

    /**
     * This field initializer runs when the activity object is constructed, before onCreate. It
     * pairs ActivityResultHandler(15) with an i0_2(1).
     */
    public final d_2 launcher = (C(new ActivityResultHandler(15, this), new i0_2(1)));

}
