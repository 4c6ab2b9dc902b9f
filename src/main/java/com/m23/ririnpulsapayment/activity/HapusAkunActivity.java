/*
 * Shows an account-deletion screen for the user passed in the launching intent. It inflates a
 * data-bound layout and hands the user model to the binding. It colours the header card with the
 * primary colour from ViewUtils. The toolbar back arrow and the delete button both get an
 * AccountDeleteClickListener built with this activity and mode 0 or 1.
 */
package com.m23.ririnpulsapayment.activity;

import dialog.AlertDialogBuilder;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.c_2;

import locator.ServiceLocator;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.UserModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.core.ActivityHost;

import app.callback.AccountDeleteClickListener;

import app.databinding.AccountBalanceBinding;
import app.databinding.UserInfoBaseBinding;

public class HapusAkunActivity extends ActivityHost {

    public UserInfoBaseBinding binding;
    public AlertDialogBuilder session;
    public UserModel user;

    // views
    public MaterialToolbar toolbar;
    public MaterialButton deleteButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // set view
        binding = (UserInfoBaseBinding) c_2.c(getLayoutInflater(), R.layout.activity_hapus_akun, null);
        View root = binding.l;
        setContentView(root);

        // pass data to binding
        user = (UserModel) getIntent().getExtras().getParcelable("user");
        // The same binding object is viewed as AccountBalanceBinding so its user field can be
        // assigned directly. If the inflated binding is not of that type, the cast throws
        // ClassCastException.
        AccountBalanceBinding bindingImpl = (AccountBalanceBinding) binding;
        bindingImpl.user = user;
        // The dirty-flag update locks the binding object itself, so it is serialized with any
        // other code that synchronizes on the same binding.
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.n(8);
        bindingImpl.z();

        // The shared session comes from the ServiceLocator singleton for this context and is cast
        // to AlertDialogBuilder.
        session = (AlertDialogBuilder) ServiceLocator.getInstance(this).session;

        // find views
        toolbar = findViewById(R.id.topAppBar);
        deleteButton = findViewById(R.id.btn_hapusakun);

        // style views
        MaterialCardView cardHeader = root.findViewById(R.id.card_header);

        // Color.parseColor throws IllegalArgumentException if the hex string from ViewUtils cannot
        // be parsed, for example one without the leading '#'.
        cardHeader.setBackgroundColor(Color.parseColor(ViewUtils.getPrimaryColorHex(this)));

        // attach listeners
        toolbar.setNavigationOnClickListener(new AccountDeleteClickListener(this, 0));

        // init UI
        toolbar.setTitle(getString(R.string.hapus_akun));

        ViewUtils.applyEdgeToEdge(this);
        ViewUtils.applyToolbarStyle(this, toolbar);
        ViewUtils.applyButtonStyle(this, deleteButton);

        // attach listeners
        deleteButton.setOnClickListener(new AccountDeleteClickListener(this, 1));
    }

}
