/*
 * Lets the user change their PIN through three inputs: old PIN, new PIN and confirmation. onCreate
 * only binds and styles the views. The save button and toolbar both use PinChangeClickListener
 * with different integers, and no checking of the entries happens in this class.
 */
package com.m23.ririnpulsapayment.activity;

import dialog.AlertDialogBuilder;

import android.os.Bundle;

import locator.ServiceLocator;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.core.ActivityHost;

import app.callback.PinChangeClickListener;

public class GantiPinActivity extends ActivityHost {
    public static final int DEFAULT_VALUE = 0;
    public TextInputLayout oldPinInput;
    public TextInputLayout newPinInput;
    public TextInputLayout confirmPinInput;
    public MaterialButton saveButton;
    public MaterialToolbar toolbar;
    /**
     * App state from ServiceLocator, kept in a field for use outside onCreate.
     */
    public AlertDialogBuilder appState;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ganti_pin);
        toolbar = findViewById(R.id.topAppBar);
        oldPinInput = findViewById(R.id.input_pinlama);
        newPinInput = findViewById(R.id.input_pinbaru);
        confirmPinInput = findViewById(R.id.input_pinbarukonfirmasi);
        saveButton = findViewById(R.id.btn_gantipin);
        appState = (AlertDialogBuilder) (ServiceLocator
            .getInstance(this).appState);
        // Integer 0 goes to the back icon and 1 to the save button; both listeners hold a
        // reference to this activity.
        toolbar.setNavigationOnClickListener(new PinChangeClickListener(
            this, 0));
        toolbar.setTitle(getString(R.string.ganti_pin));
        ViewUtils.setupWindow(this);
        ViewUtils.setupToolbar(this, toolbar);
        ViewUtils.setupButton(this, saveButton);
        ViewUtils.setupInputs(this, new TextInputLayout[]
            {oldPinInput, newPinInput, confirmPinInput});
        saveButton.setOnClickListener(new PinChangeClickListener(this,
            1));
    }

}
