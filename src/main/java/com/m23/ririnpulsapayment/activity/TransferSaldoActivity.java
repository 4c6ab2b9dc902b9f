/*
 * Sends a balance transfer to a recipient passed in as a parcelable user extra, with the amount
 * typed in or picked from preset cards. onCreate finishes and returns early without that extra, so
 * later code that uses recipient only runs when it is set. The PinCallback result arrives in
 * onPaymentResult, which passes the recipient id, the comma-free amount and the TransactionRequest
 * to executeTransfer. executeTransfer gets the PIN either by biometric decryption or directly from
 * the request and hands everything to ApiRequest3 with a TransferSaldoRequest callback.
 */
package com.m23.ririnpulsapayment.activity;

import android.os.Bundle;
import android.support.v4.media.PopupState;
import android.widget.TextView;

import androidx.appcompat.widget.TextChangeWatcher;

import api.request.ApiRequest3;

import request.TransactionRequest;

import app.core.ActivityHost;

import app.callback.TransferSaldoClickListener;

import dialog.AlertDialogBuilder;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.UserModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

import locator.ServiceLocator;

import app.payment2.AppUtils;

import listener.PinCallback;

import cart.TransferSaldoRequest;

public class TransferSaldoActivity extends ActivityHost implements PinCallback {
    public TextView nameLabel, idLabel;
    public TextInputLayout amountLayout;
    public MaterialCardView card50k, card100k, card200k, card500k, card1000k, card3000k;
    public MaterialToolbar toolbar;
    public MaterialButton transferButton;
    public UserModel recipient;
    public AlertDialogBuilder apiClient;
    public static final int DEFAULT_REQUEST_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_saldo);
        nameLabel = findViewById(R.id.label_namars);
        idLabel = findViewById(R.id.label_idrs);
        amountLayout = findViewById(R.id.input_nominal);
        card50k = findViewById(R.id.card_50k);
        card100k = findViewById(R.id.card_100k);
        card200k = findViewById(R.id.card_200k);
        card500k = findViewById(R.id.card_500k);
        card1000k = findViewById(R.id.card_1000k);
        card3000k = findViewById(R.id.card_3000k);
        transferButton = findViewById(R.id.btn_transfer);
        toolbar = findViewById(R.id.topAppBar);
        apiClient = (AlertDialogBuilder) ServiceLocator.forContext(this).client;
        // Checked before any label is filled, because the setText calls below dereference
        // recipient.
        if (getIntent().hasExtra("user"))
            recipient = getIntent().getParcelableExtra("user");
        else {
            finish();
            // The return is needed because finish() alone would let the setup go on and fail at
            // recipient.getId() on a null recipient.
            return;
        }
        //Theme
        ViewUtils.applyTheme(this);
        ViewUtils.setupToolbar(this, toolbar);
        ViewUtils.setupButton(this, transferButton);
        ViewUtils.setupInput(this, amountLayout);
        idLabel.setText(recipient.getId());
        nameLabel.setText(recipient.getNama());
        amountLayout.getEditText().requestFocus();
        amountLayout.getEditText().addTextChangedListener(new TextChangeWatcher(16, (TextInputEditText) amountLayout.getEditText()));
        toolbar.setTitle(R.string.transfer_saldo);
        // Index 0 goes to navigation and 1 to the transfer button, while the cards take 2 to 7 in
        // the order of their fields.
        toolbar.setNavigationOnClickListener(new TransferSaldoClickListener(this, 0));
        //Events
        transferButton.setOnClickListener(new TransferSaldoClickListener(this, 1));
        card50k.setOnClickListener(new TransferSaldoClickListener(this, 2));
        card100k.setOnClickListener(new TransferSaldoClickListener(this, 3));
        card200k.setOnClickListener(new TransferSaldoClickListener(this, 4));
        card500k.setOnClickListener(new TransferSaldoClickListener(this, 5));
        card1000k.setOnClickListener(new TransferSaldoClickListener(this, 6));
        card3000k.setOnClickListener(new TransferSaldoClickListener(this, 7));
    }

    /**
     * Same comma stripping as elsewhere: 3,000,000 becomes 3000000, and an empty field gives an
     * empty string.
     */
    public final String getAmountText() {
        String amount = String.valueOf(amountLayout.getEditText().getText());
        return amount.replace(",", "");
    }

    /**
     * Picks the PIN source from request.biometric: when it is true, the Cipher in request.cipher
     * is used for biometric decryption, and when it is false, request.pin is cast to String.
     * ApiRequest3 gets the PIN along with the flag as 1 or 0, while TransferSaldoRequest keeps the
     * dialog, recipient id, amount and the original request.
     */
    public final void executeTransfer(String recipientId, String amount, TransactionRequest request, int requestCode) {
        String pin;
        PopupState dialog = new PopupState(R.drawable.main_logo_light_small, this, "", "");
        if (request.biometric) {
            try {
                // When biometric is set, request.cipher must hold a Cipher, or the cast throws
                // ClassCastException.
                Cipher cipher = (Cipher) request.cipher;
                pin = ViewUtils.decryptWithBiometric(this, cipher);
            } catch (GeneralSecurityException | IOException e) {
                AppUtils.reportError(this, "TransferSaldoActivity getBiometric()", e);
                pin = "";
            }
        } else pin = (String) request.pin;
        ApiRequest3 apiRequest = new ApiRequest3(recipientId, amount, pin, request.biometric ? 1 : 0, requestCode, this, apiClient, new TransferSaldoRequest(this, dialog, recipientId, amount, request));
    }

    @Override
    public final void onPaymentResult(TransactionRequest request) {
        // The amount is read from the field when the result arrives, so an edit made while the PIN
        // was being entered is what gets sent.
        executeTransfer(recipient.getId(), getAmountText(), request, DEFAULT_REQUEST_CODE);
    }

}
