/*
 * Full-screen PIN confirmation dialog for a transaction. D keeps the context and adopts it as the
 * PinCallback unless one is already set. F builds the views, routes the on-screen keypad into
 * pinInput through an input connection, creates a fresh TransactionRequest and wires the
 * PinConfirmClickListener types. M checks encrypted preferences for a stored biometric key and, if
 * it finds one, opens the fingerprint prompt at once. showBiometricPrompt builds that prompt with
 * a main-thread executor and hands it to a lazily created helper.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import listener.PinCallback;
import transaction.TransactionCallRequest;
import request.TransactionRequest;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.concurrent.Executor;

public class PinConfirmFragment extends androidx.fragment.app.n_2 {

    public PinCallback callback;
    public Context context;
    /**
     * Unboxed in F and M, so a null value there would throw NullPointerException.
     */
    public Boolean biometricAllowed = Boolean.TRUE;
    /**
     * Set in M and read by PinConfirmClickListener to choose between the prompt and the alert
     * dialog.
     */
    public boolean biometricRegistered = false;

    public MaterialToolbar toolbar;
    public TextInputEditText pinInput;
    public RecyclerView keyboardView;
    public MaterialButton okButton, fingerprintButton;

    public androidx.emoji2.text.FingerprintHelper biometricHelper;

    public TransactionRequest request;

    @Override
    public final void D(Context context) {
        // context is stored before super.D. callback is only taken from the context when still
        // null, so a callback set earlier is kept.
        this.context = context;
        super.D(context);

        if (this.context instanceof PinCallback && callback == null) {
            callback = (PinCallback) this.context;
        }
    }

    @Override
    public final void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);
        // Applies the FullScreenDialog style through e0.
        e0(2, R.style.FullScreenDialog);
    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_pin_confirm, container, false);

        toolbar = view.findViewById(R.id.topAppBar);
        pinInput = view.findViewById(R.id.pin_input);
        keyboardView = view.findViewById(R.id.keyboard_recyclerview);
        okButton = view.findViewById(R.id.ok_btn);
        fingerprintButton = view.findViewById(R.id.button_use_fingerprint);

        // The system keyboard is suppressed; digits come from keyboardView, whose
        // TransactionCallRequest gets pinInput's input connection.
        pinInput.setShowSoftInputOnFocus(false);
        toolbar.setTitle(getString(R.string.pin));
        new TransactionCallRequest(context, keyboardView).inputConnection = pinInput.onCreateInputConnection(new EditorInfo());
        toolbar.setNavigationOnClickListener(new PinConfirmClickListener(this, 0));

        ViewUtils.setupToolbar(context, toolbar);
        ViewUtils.styleButton(context, okButton);
        ViewUtils.styleSecondaryButton(context, fingerprintButton);

        // A new request is made on every F call; PinConfirmClickListener type 1 fills it in before
        // passing it on.
        request = new TransactionRequest(3);
        okButton.setOnClickListener(new PinConfirmClickListener(this, 1));

        // When biometrics are not allowed, the button is hidden and gets no listener.
        if (biometricAllowed) {
            fingerprintButton.setOnClickListener(new PinConfirmClickListener(this, 2));
        } else {
            fingerprintButton.setVisibility(View.GONE);
        }

        return view;
    }

    @Override
    public final void M() {
        O = true;
        if (biometricAllowed) {
            try {
                // Counts as registered only if the stored value is non-empty; a missing key gives
                // "" and so false. On an exception the previous value, initially false, is kept.
                biometricRegistered = !ViewUtils.getEncryptedPrefs(context)
                        .getString(ViewUtils.getKeyAlias(context, R.string.biometric_key), "").equals("");
            } catch (GeneralSecurityException | IOException e) {
                e.printStackTrace();
            }

            // The prompt opens on its own each time M runs with a registered key.
            if (biometricRegistered) {
                showBiometricPrompt();
            }
        }
    }

    @Override
    public final Dialog c0(Bundle savedInstanceState) {
        Dialog dialog = super.c0(savedInstanceState);
        // The title feature is removed on the dialog from super.c0 before its window is styled.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewUtils.setWindowStyle(dialog.getWindow(), context);
        return dialog;
    }

    public final void showBiometricPrompt() {
        // The helper is created once and reused for later prompts.
        if (biometricHelper == null) {
            biometricHelper = new androidx.emoji2.text.FingerprintHelper(context);
        }

        // The prompt is only built when c() returns true; otherwise nothing happens.
        if (biometricHelper.c()) {
            androidx.emoji2.text.FingerprintHelper helper = biometricHelper;
            String title = context.getString(R.string.scan_sidikjari);
            String description = o().getString(R.string.gunakan_autentikasi_sidikjari);
            String negativeText = context.getString(R.string.gunakan_pin);
            androidx.biometric.FingerprintPinCallback authCallback = new androidx.biometric.FingerprintPinCallback(1, this);
            Context helperContext = helper.l;
            Object lock = a0.e_2.a;
            // Main-thread executor for the prompt callbacks
            Executor executor;
            // Below API 28, a Handler on the helper context's main looper is passed to h0.g_2
            // instead.
            if (Build.VERSION.SDK_INT >= 28) {
                executor = ContextCompat.getMainExecutor(helperContext);
            } else {
                Handler handler = new Handler(helperContext.getMainLooper());
                executor = new h0.g_2(handler);
            }
            androidx.biometric.v_2 prompt = new androidx.biometric.v_2(this, executor, authCallback);
            androidx.biometric.u_2 promptInfo = new androidx.biometric.u_2();
            // Title, description and negative-button text go into fields a, c and d before the
            // info object is built.
            promptInfo.a = title;
            promptInfo.c = description;
            promptInfo.d = negativeText;
            helper.i(prompt, promptInfo.a(), false);
        }
    }
}
