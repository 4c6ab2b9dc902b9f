/*
 * Registration form. It needs a phone number in the "nomor" extra, which also fills the read-in
 * phone field, and without that extra it sends the user to LoginActivity. It fetches the shared
 * dialog builder, tints the register button with the theme color and gives every text field a top
 * margin. It then sends an ApiRequest2 whose RegisterSpinnerCallback is built with state 0. The
 * register and logout buttons share RegisterClickListener, with modes 0 and 1.
 */
package com.m23.ririnpulsapayment.activity;

import dialog.AlertDialogBuilder;

import api.request.ApiRequest2;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Spinner;

import locator.ServiceLocator;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.core.ActivityHost;

import app.callback.RegisterClickListener;
import app.callback.RegisterSpinnerCallback;

public class RegisterActivity extends ActivityHost {
    /**
     * Mode used both for the initial request's RegisterSpinnerCallback and for the register
     * button's listener. The logout button uses 1.
     */
    public static final int DEFAULT_STATE = 0;

    public AlertDialogBuilder user;

    // state context.
    public String phoneNumber;

    // components for this activity.
    public TextInputLayout nameInput;
    public TextInputLayout addressInput;
    public TextInputLayout pinInput;
    public TextInputLayout phoneInput;
    public TextInputLayout referralInput;

    public Spinner provinceSpinner;
    public Spinner citySpinner;
    public Spinner districtSpinner;

    public MaterialButton registerButton;
    public MaterialButton logoutButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        // get objects from view.
        nameInput = findViewById(R.id.input_nama);
        addressInput = findViewById(R.id.input_alamat);
        pinInput = findViewById(R.id.input_pin);
        phoneInput = findViewById(R.id.input_nohp);
        referralInput = findViewById(R.id.input_referral);

        provinceSpinner = findViewById(R.id.input_provinsi);
        citySpinner = findViewById(R.id.input_kota);
        districtSpinner = findViewById(R.id.input_distrik);

        registerButton = findViewById(R.id.btn_daftar);
        logoutButton = findViewById(R.id.btn_logout);

        // get state context.
        if(getIntent().hasExtra("nomor")) {
            // Keeps the number for later steps and copies it into the phone field.
            phoneNumber = getIntent().getStringExtra("nomor");

            // TextInputLayout.getEditText() returns null when the layout has no EditText child, so
            // the text is set only when one exists.
            if (phoneInput.getEditText() != null) {
                phoneInput.getEditText().setText(phoneNumber);
            }
        } else {
            // Without a "nomor" extra, LoginActivity is started and this activity is finished.
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }

        // initialise dependencies.
        user = (AlertDialogBuilder) ServiceLocator.getInstance(this).dialogBuilder;

        // set views layout margin.
        ViewUtils.setupLayout(this);

        // change background tint of register button to current app themed color.
        MaterialButton[] buttons = new MaterialButton[] { registerButton };
        // Color.parseColor throws IllegalArgumentException on text it cannot read, and nothing
        // here catches it.
        int tint = Color.parseColor(ViewUtils.getThemeColor(this));

        for(MaterialButton button : buttons) {
            button.setBackgroundColor(tint);
        }

        // set layout top margin to every TextInputLayout
        TextInputLayout[] textInputLayouts = new TextInputLayout[] { nameInput, addressInput, pinInput, phoneInput, referralInput };

        // All five input layouts get the same top margin in a single call.
        ViewUtils.setTopMargins(this, textInputLayouts);

        // send initial request.
        ApiRequest2 apiRequest2 = new ApiRequest2(this, user, new RegisterSpinnerCallback(this, DEFAULT_STATE), 15);

        // register click listener.
        registerButton.setOnClickListener(new RegisterClickListener(this, DEFAULT_STATE));
        // logout click listener.
        logoutButton.setOnClickListener(new RegisterClickListener(this, 1));
    }
}
