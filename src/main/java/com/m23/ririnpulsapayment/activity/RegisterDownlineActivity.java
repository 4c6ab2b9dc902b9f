/*
 * Loads the shared AlertDialogBuilder from ServiceLocator and applies the common layout margins.
 * It then hands a new RegisterDownlineFragment to the support fragment manager for the container.
 * Each onCreate creates a new fragment instance, so the one in the field is always the one created
 * most recently.
 */
package com.m23.ririnpulsapayment.activity;

import dialog.AlertDialogBuilder;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

import locator.ServiceLocator;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.core.ActivityHost;

import app.ui2.RegisterDownlineListener;
import app.ui2.RegisterDownlineFragment;

/**
 * Hosts RegisterDownlineFragment in fragment_container and serves as its RegisterDownlineListener.
 */
public class RegisterDownlineActivity extends ActivityHost implements RegisterDownlineListener {
    // fragment
    public RegisterDownlineFragment downlineFragment;

    // layout
    public FrameLayout fragmentContainer;

    /**
     * Dialog builder shared through ServiceLocator, fetched in onCreate before the fragment is
     * set.
     */
    public AlertDialogBuilder user;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_downline);

        // get objects from view.
        fragmentContainer = findViewById(R.id.fragment_container);

        // initialise
        downlineFragment = new RegisterDownlineFragment();

        // initialise context elements
        user = (AlertDialogBuilder) ServiceLocator.getInstance(this).dialogBuilder;

        // set views layout margins
        ViewUtils.setupLayout(this);

        // set fragment
        FragmentManager fragmentManager = getSupportFragmentManager();
        a_2 transaction = new a_2(fragmentManager);

        // The container id is read from the inflated FrameLayout, so the fragment goes into the
        // view found above.
        transaction.k(fragmentContainer.getId(), downlineFragment);
        transaction.e(false);
    }
}
