/*
 * Collects a top-up amount from a formatted text field and shows a list, loaded through
 * ApiRequest3, in a RecyclerView. onCreate wires the views, theming and one
 * TopupNominalClickListener per clickable view, then starts the first list load; onAction repeats
 * that same load. requestTopup reads the amount through getAmountText and sends it with the shared
 * apiClient, so onCreate must have set amountLayout and apiClient first. showMessageDialog lays a
 * RekeningDialogFragment over the content area and registers this activity as its action listener.
 */
package com.m23.ririnpulsapayment.activity;

import app.adapters.MultiListAdapter;

import android.os.Bundle;
import android.support.v4.media.PopupState;

import androidx.appcompat.widget.TextChangeWatcher;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.request.ApiRequest3;

import app.core.ActivityHost;

import app.callback.TopupNominalClickListener;
import app.callback.TopupTicketsCallback;

import dialog.AlertDialogBuilder;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.ui2.HomeActionListener;
import app.ui2.RekeningDialogFragment;

import app.ui.MultiPurposeHandler;

import com.m23.ririnpulsapayment.utils.ViewInflater;

import locator.ServiceLocator;

public class TopupActivity extends ActivityHost implements HomeActionListener {
    public static final int DEFAULT_REQUEST_CODE = 0;
    public TextInputLayout amountLayout;
    /**
     * Preset amount cards; onCreate gives each one its own TopupNominalClickListener index, 2
     * through 7, in the order they are declared here.
     */
    public MaterialCardView card50k, card100k, card200k, card500k, card1000k, card3000k;
    public RecyclerView ticketList;
    public MultiListAdapter ticketAdapter;
    public MaterialButton topupButton;
    public MaterialToolbar toolbar;
    /**
     * Set from ServiceLocator in onCreate and cast there, so it is null until onCreate runs and
     * every request built before then would get null.
     */
    public AlertDialogBuilder apiClient;

    /**
     * Drops every comma from the field text, so a grouped entry such as 1,500,000 becomes 1500000
     * before it is sent; an empty field gives an empty string.
     */
    public final String getAmountText() {
        String amount = String.valueOf(amountLayout.getEditText().getText());
        return amount.replace(",", "");
    }

    public final void showMessageDialog(String title, String message, String buttonText) {
        RekeningDialogFragment fragment = RekeningDialogFragment.newInstance(title, message, buttonText);
        // Setting this activity as the fragment's actionListener lets the fragment reach onAction,
        // which reloads the list.
        fragment.actionListener = this;
        FragmentManager mgr = getSupportFragmentManager();
        FragmentTransaction trx = ViewInflater.beginTransaction(mgr, mgr);
        // The fragment is added on top of android.R.id.content and pushed on the back stack as
        // message, so Back first pops the dialog before it leaves the activity.
        trx.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, fragment, null)
                .addToBackStack("message")
                .commit();
    }

    @Override
    public final void onAction() {
        // Starts the same list request that ends onCreate, each time with a fresh
        // TopupTicketsCallback.
        new ApiRequest3(this, apiClient, new TopupTicketsCallback(this), 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_topup);
        //Views
        amountLayout = findViewById(R.id.input_nominal);
        card50k = findViewById(R.id.card_50k);
        card100k = findViewById(R.id.card_100k);
        card200k = findViewById(R.id.card_200k);
        card500k = findViewById(R.id.card_500k);
        card1000k = findViewById(R.id.card_1000k);
        card3000k = findViewById(R.id.card_3000k);
        ticketList = findViewById(R.id.recyclerview_tikets);
        topupButton = findViewById(R.id.btn_topup);
        toolbar = findViewById(R.id.topAppBar);
        // The cast throws ClassCastException if the located client is not an AlertDialogBuilder.
        apiClient = (AlertDialogBuilder) ServiceLocator.forContext(this).client;
        amountLayout.getEditText().requestFocus();
        amountLayout.getEditText().addTextChangedListener(new TextChangeWatcher(16, (TextInputEditText) amountLayout.getEditText()));
        toolbar.setTitle(R.string.topup_saldo);
        // Index 0 goes to navigation and 1 to the top-up button, while the cards take 2 to 7, so
        // every view gets a distinct listener index.
        toolbar.setNavigationOnClickListener(new TopupNominalClickListener(this, 0));
        //Theme
        ViewUtils.applyTheme(this);
        ViewUtils.setupToolbar(this, toolbar);
        ViewUtils.setupInput(this, amountLayout);
        ViewUtils.setupButton(this, topupButton);
        //Events
        topupButton.setOnClickListener(new TopupNominalClickListener(this, 1));
        card50k.setOnClickListener(new TopupNominalClickListener(this, 2));
        card100k.setOnClickListener(new TopupNominalClickListener(this, 3));
        card200k.setOnClickListener(new TopupNominalClickListener(this, 4));
        card500k.setOnClickListener(new TopupNominalClickListener(this, 5));
        card1000k.setOnClickListener(new TopupNominalClickListener(this, 6));
        card3000k.setOnClickListener(new TopupNominalClickListener(this, 7));
        //Recyclerview and its adapter
        ticketAdapter = new MultiListAdapter(this, new TopupTicketsCallback(this));
        // The layout manager and adapter are set before the load below is started.
        ticketList.setLayoutManager(new LinearLayoutManager(this));
        ticketList.setAdapter(ticketAdapter);
        //load tikets
        new ApiRequest3(this, apiClient, new TopupTicketsCallback(this), 0);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Static entry that takes the activity explicitly and reads its current amount text and
     * apiClient, so it depends on onCreate having set both. The PopupState dialog and requestCode
     * go into the MultiPurposeHandler, which is the callback of the ApiRequest3 that carries the
     * amount.
     */
    public static void requestTopup(TopupActivity activity, int requestCode) {
        PopupState dialog = new PopupState(R.drawable.main_logo_light_small, activity, "", "");
        String amount = activity.getAmountText();
        AlertDialogBuilder client = activity.apiClient;
        MultiPurposeHandler callback = new MultiPurposeHandler(activity, dialog, requestCode, 6);
        new ApiRequest3(requestCode, 17, activity, client, callback, amount);
    }

}
