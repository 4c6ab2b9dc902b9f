/*
 * Shows a complaint form made of a toolbar, a message field and a send button. A message passed in
 * the "pesan" intent extra is placed in the field with the cursor at its end. The toolbar
 * navigation and the send button both hand their clicks to OnKategoriSelectedListener, and each
 * listener is told its source by the int it is built with.
 */
package com.m23.ririnpulsapayment.activity;

import dialog.AlertDialogBuilder;

import android.os.Bundle;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.core.ActivityHost;

import app.callback.OnKategoriSelectedListener;

import locator.ServiceLocator;

public class KomplainActivity extends ActivityHost {
    /**
     * Mode given to the toolbar's OnKategoriSelectedListener. The send button's listener gets 1
     * instead, so the same listener class can tell the two sources apart.
     */
    public static final int INITIAL_VALUE = 0;

    public AlertDialogBuilder user;

    public MaterialToolbar toolbar;
    public TextInputLayout messageInput;

    public MaterialButton sendButton;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        // finish() is called explicitly after the default back handling, so the activity ends even
        // if that handling alone does not close it.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_komplain);

        // get objects from view.
        toolbar = findViewById(R.id.topAppBar);
        messageInput = findViewById(R.id.input_pesan);
        sendButton = findViewById(R.id.btn_kirim);

        // set views layout margin.
        ViewUtils.setupLayout(this);

        // set margin top to toolbar
        ViewUtils.setToolbarTopMargin(this, toolbar);

        // set margin top to message TextInputLayout
        ViewUtils.setTopMargin(this, messageInput);

        // set horizontal margin to sendButton
        ViewUtils.setHorizontalMargin(this, sendButton);

        // initialise dependency
        user = (AlertDialogBuilder) ServiceLocator.getInstance(this).dialogBuilder;

        // customise toolbar
        toolbar.setTitle("Komplain");
        toolbar.setNavigationOnClickListener(new OnKategoriSelectedListener(this, INITIAL_VALUE));

        if(getIntent().hasExtra("pesan")) {
            String msg = getIntent().getExtras().getString("pesan");

            messageInput.getEditText().setText(msg);
            // Moves the cursor to the end of the prefilled text. For example, a 12-character
            // message leaves the cursor at index 12, so typing adds to the message rather than
            // overwriting it.
            messageInput.getEditText().setSelection(msg.length());
        }

        // send button click listener
        sendButton.setOnClickListener(new OnKategoriSelectedListener(this, 1));
    }
}
