/*
 * Edits the current user's profile, passed in the intent extra "user". The layout is set first; if
 * the extra is missing, the activity finishes before any view is looked up. Otherwise the name,
 * email, address and referral fields are filled from the model, and the save button and toolbar
 * share EditProfilClickListener with different integers.
 */
package com.m23.ririnpulsapayment.activity;

import dialog.AlertDialogBuilder;

import android.os.Bundle;

import locator.ServiceLocator;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.UserModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.core.ActivityHost;

import app.callback.EditProfilClickListener;

public class EditProfilActivity extends ActivityHost {
    public static final int DEFAULT_VALUE = 0;
    public TextInputLayout nameInput;
    public TextInputLayout emailInput;
    public TextInputLayout addressInput;
    public TextInputLayout referralInput;
    public MaterialButton saveButton;
    public MaterialToolbar toolbar;
    public AlertDialogBuilder appState;
    /**
     * Set only from the "user" extra, and every field fill below depends on it.
     */
    public UserModel user;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profil);

        // The return keeps the rest of onCreate, which dereferences user, from running after
        // finish.
        if (getIntent().hasExtra("user")) {
            user = getIntent().getExtras().getParcelable("user");
        } else {
            finish();
            return;
        }

        toolbar = findViewById(R.id.topAppBar);
        nameInput = findViewById(R.id.input_nama);
        emailInput = findViewById(R.id.input_email);
        addressInput = findViewById(R.id.input_alamat);
        referralInput = findViewById(R.id.input_referral);
        saveButton = findViewById(R.id.btn_simpanprofil);
        appState = (AlertDialogBuilder) (ServiceLocator
            .getInstance(this).appState);
        toolbar.setNavigationOnClickListener(new EditProfilClickListener(
            this, 0));
        toolbar.setTitle(getString(R.string.edit_profil));
        ViewUtils.setupWindow(this);
        ViewUtils.setupToolbar(this, toolbar);
        ViewUtils.setupButton(this, saveButton);
        // All four inputs receive the shared input setup before their text is filled.
        ViewUtils.setupInputs(this, new TextInputLayout[]{nameInput,
            emailInput, addressInput, referralInput});
        nameInput.getEditText().setText(user.getNama());
        emailInput.getEditText().setText(user.getEmail());
        addressInput.getEditText().setText(user.getAlamat());
        // The referral field is filled from getAlias, not from a separate referral property.
        referralInput.getEditText().setText(user.getAlias());
        saveButton.setOnClickListener(new EditProfilClickListener(this,
            1));
    }

}
