/*
 * Manages the fingerprint login setting. It reads whether a biometric key is stored in secure
 * preferences and, when the FingerprintHelper check passes, shows either a status card with a
 * delete button or an add card. The cards and the toolbar navigation all use
 * BiometricClickListener, built with a different integer for each view. showPinDialog opens a
 * PinConfirmFragment whose result goes through a PinListener carrying the register flag and the
 * caller's callback. When the helper check fails, both cards are hidden and nothing on screen
 * offers enrolment or removal.
 */
package com.m23.ririnpulsapayment.activity;

import android.view.View;
import com.m23.ririnpulsapayment.utils.ViewInflater;

import dialog.AlertDialogBuilder;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.emoji2.text.FingerprintHelper;
import androidx.fragment.app.a_2;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.MaterialToolbar;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import locator.ServiceLocator;

import app.core.ActivityHost;

import java.io.IOException;
import java.security.GeneralSecurityException;

import listener.BiometricClickListener;
import listener.PinListener;
import listener.PinResultCallback;

import com.google.android.material.card.MaterialCardView;

import app.payment2.AppUtils;

import app.ui2.PinConfirmFragment;

public class BiometricSettingsActivity extends ActivityHost {
    public static final int DEFAULT_VALUE = 0;
    public MaterialCardView fingerprintAddCard;
    public MaterialCardView fingerprintStatusCard;
    public ImageView deleteButton;
    public MaterialToolbar toolbar;
    public AlertDialogBuilder appState;
    /**
     * Starts false and is set once in onCreate from secure preferences.
     */
    public Boolean isBiometric = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_biometric_settings);
        toolbar = findViewById(R.id.topAppBar);
        fingerprintStatusCard = findViewById(R.id.card_fingerprint_status);
        fingerprintAddCard = findViewById(R.id.card_fingerprint_add);
        deleteButton = findViewById(R.id.imagebutton_delete);
        appState = (AlertDialogBuilder) (ServiceLocator.getInstance(this)
            .appState);
        toolbar.setNavigationOnClickListener(new BiometricClickListener(
            this, 0));
        toolbar.setTitle(getString(R.string.kelola_sidikjari));
        ViewUtils.setupWindow(this);
        ViewUtils.setupToolbar(this, toolbar);

        // A missing key reads back as the empty default, so isBiometric becomes false. If opening
        // or reading the secure preferences throws, the error is reported and isBiometric keeps
        // its false starting value.
        try {
            isBiometric = !ViewUtils.getSecurePrefs(this).getString(ViewUtils
                .getPrefKey(this, R.string.biometric_key), "").equals("");
        } catch (GeneralSecurityException | IOException e) {
            AppUtils.reportError(this,
                "BiometricSettingsActivity isBioMetric()", e);
        }

        // Example: check passes and a key is stored, so the status card shows; check passes with
        // no key, so the add card shows; check fails, so both cards are hidden whatever
        // isBiometric holds.
        if ((new FingerprintHelper(this)).c()) {
            if (isBiometric) {
                showFingerprintStatus();
            } else {
                showFingerprintAdd();
            }
        } else {
            fingerprintStatusCard.setVisibility(View.GONE);
            fingerprintAddCard.setVisibility(View.GONE);
        }

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    public final void showPinDialog(boolean register,
            PinResultCallback callback) {
        PinConfirmFragment dialog = new PinConfirmFragment();
        // The dialog is told not to allow biometric entry, and the register flag and the caller's
        // callback travel together inside the PinListener.
        dialog.biometricAllowed = false;
        dialog.callback = new PinListener(this, register, callback);
        FragmentManager fragmentManager = getSupportFragmentManager();
        a_2 fragmentTransaction = ViewInflater.beginTransaction(
            fragmentManager, fragmentManager);
        // fragment-open transition
        fragmentTransaction.f = 4097;
        dialog.show(fragmentTransaction, "pin");
    }

    public final void showFingerprintStatus() {
        fingerprintAddCard.setVisibility(View.GONE);
        fingerprintStatusCard.setVisibility(View.VISIBLE);
        // The guard makes repeated calls keep the first listener instead of attaching a new one
        // each time the status card is shown.
        if (!deleteButton.hasOnClickListeners()) {
            deleteButton.setOnClickListener(new BiometricClickListener(
                this, 2));
        }
    }

    public final void showFingerprintAdd() {
        fingerprintStatusCard.setVisibility(View.GONE);
        fingerprintAddCard.setVisibility(View.VISIBLE);
        // Same guard as the delete button: showing the add card again does not replace its
        // listener.
        if (!fingerprintAddCard.hasOnClickListeners()) {
            fingerprintAddCard.setOnClickListener(
                new BiometricClickListener(this, 1));
        }
    }

}
