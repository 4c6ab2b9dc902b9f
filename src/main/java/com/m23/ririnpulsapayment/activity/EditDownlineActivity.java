/*
 * Edits one downline agent passed in the intent extra "user". The name, markup and phone fields
 * are filled from it, the markup field gets focus, and the save button and toolbar share
 * EditDownlineClickListener with different integers. Without the extra the activity finishes
 * straight away.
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

import app.callback.EditDownlineClickListener;

public class EditDownlineActivity extends ActivityHost {
    public static final int DEFAULT_VALUE = 0;
    public TextInputLayout nameInput;
    public TextInputLayout markupInput;
    public TextInputLayout phoneInput;
    public MaterialButton saveButton;
    public MaterialToolbar toolbar;
    /**
     * Set from the "user" extra in onCreate; stays null only when the activity finished early.
     */
    public UserModel user;
    public AlertDialogBuilder appState;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_downline);
        nameInput = findViewById(R.id.input_nama);
        markupInput = findViewById(R.id.input_markup);
        phoneInput = findViewById(R.id.input_nohp);
        saveButton = findViewById(R.id.btn_update);
        toolbar = findViewById(R.id.topAppBar);
        appState = (AlertDialogBuilder) (ServiceLocator
            .getInstance(this).appState);

        // The return right after finish matters: finish only ends the activity later, and the rest
        // of onCreate dereferences user, which would be null here.
        if (getIntent().hasExtra("user")) {
            user = getIntent().getParcelableExtra("user");
        } else {
            finish();
            return;
        }

        ViewUtils.setupWindow(this);
        ViewUtils.setupToolbar(this, toolbar);
        ViewUtils.setupInputs(this, new TextInputLayout[]{
            nameInput, markupInput, phoneInput});
        ViewUtils.setupButton(this, saveButton);
        nameInput.getEditText().setText(user.getNama());
        // The phone input is filled from getId, not from a separate phone property.
        phoneInput.getEditText().setText(user.getId());
        markupInput.getEditText().setText(user.getMarkup());
        // Focus goes to the markup field only after all three fields are filled.
        markupInput.getEditText().requestFocus();
        toolbar.setTitle(R.string.edit_downline);
        toolbar.setNavigationOnClickListener(new EditDownlineClickListener(
            this, 0));
        saveButton.setOnClickListener(new EditDownlineClickListener(this,
            1));
    }

}
