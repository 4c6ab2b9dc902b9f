/*
 * Drives the five-box OTP entry screen. F collects the boxes into otpInputs in order, and that
 * list index is shared by each box's auto-advance watcher, its OtpKeyListener and the final code
 * assembly. When E finds a nomorcenter value the fragment runs in mode 2, showing the service
 * number for copying and WhatsApp. submitOtp rejects the code while any box is empty; otherwise it
 * joins the boxes in list order and hands the code to the LoginActivity host on a new thread.
 */
package app.ui2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.PopupState;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.LoginActivity;
import com.m23.ririnpulsapayment.utils.OtpAutoAdvanceWatcher;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.core.MultiTaskHelper;
import app.runnable.DispatchRunnable;

import java.util.ArrayList;

public class OtpFragment extends androidx.fragment.app.s {
    public final ArrayList otpInputs = new ArrayList<>();
    public TextInputEditText otpInput, otpInput1, otpInput2, otpInput3, otpInput4;
    public MaterialButton sendButton, waButton;
    public TextView countdownText, waMessageText;
    public String phoneNumber;
    public OtpListener listener;
    public int mode = 1;
    public ImageButton backButton, copyButton;
    public MaterialCardView waNumberCard;
    public TextView waNumberText;
    public Context context;

    /**
     * Each empty box gets an error and adds one entry to otpInputValues, so the list size counts
     * empty boxes and zero means every box has text.
     */
    public static void submitOtp(OtpFragment fragment, PopupState popupState) {
        ArrayList otpInputValues = new ArrayList();
        for (TextInputEditText textInputEditText : (ArrayList<TextInputEditText>) fragment.otpInputs) {
            // A box whose getText() is null is not counted as empty and gets no error.
            if (textInputEditText.getText() != null && textInputEditText.getText().toString().length() == 0) {
                textInputEditText.setError("Tidak Boleh Kosong");
                otpInputValues.add("Tidak Boleh Kosong");
            }
        }
        boolean isOtpValid = otpInputValues.size() == 0;
        if (Boolean.valueOf(isOtpValid)) {
            OtpListener otpListener = fragment.listener;
            StringBuilder sb = new StringBuilder();
            for (TextInputEditText textInputEditText2 : (ArrayList<TextInputEditText>) fragment.otpInputs) {
                // Boxes are appended in list order, so box 0 gives the first character: entering
                // 1, 2, 3, 4, 5 across the boxes yields 12345.
                sb.append(textInputEditText2.getText());
            }
            LoginActivity loginActivity = (LoginActivity) otpListener;
            // The host is cast to LoginActivity, so a host that implements OtpListener but is
            // another class throws ClassCastException here.
            new Thread(new DispatchRunnable(19, loginActivity, sb.toString(), popupState)).start();
            return;
        }
        popupState.a();
    }

    /**
     * Copies phoneNumber itself, not the spaced display text, to the clipboard and confirms with a
     * toast.
     */
    public static void copyPhoneNumber(OtpFragment fragment) {
        ((ClipboardManager) fragment.context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("nomor whatsapp", fragment.phoneNumber));
        Toast.makeText(fragment.context, "Nomor berhasil disalin!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The host must implement OtpListener; otherwise attaching throws RuntimeException, so the
        // screen cannot run without a listener.
        if (context instanceof OtpListener) {
            this.listener = (OtpListener) context;
            return;
        }
        throw new RuntimeException(context.toString() + "Doesn't Implement OtpFragmentListener");
    }

    @Override
    public final void E(@Nullable Bundle paramBundle) {
        super.E(paramBundle);
        // When r holds a nomorcenter key the fragment switches to mode 2; without it phoneNumber
        // stays null and mode stays 1.
        if (this.r != null && this.r.containsKey("nomorcenter")) {
            this.phoneNumber = this.r.getString("nomorcenter");
            this.mode = 2;
        }
    }

    @Nullable
    @Override
    public final View F(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_input_otp, container, false);
        this.otpInput = view.findViewById(R.id.otp_input);
        this.otpInput1 = view.findViewById(R.id.otp_input1);
        this.otpInput2 = view.findViewById(R.id.otp_input2);
        this.otpInput3 = view.findViewById(R.id.otp_input3);
        this.otpInput4 = view.findViewById(R.id.otp_input4);
        this.sendButton = view.findViewById(R.id.otp_send);
        this.waButton = view.findViewById(R.id.otp_wa);
        this.countdownText = view.findViewById(R.id.otp_count);
        this.waMessageText = view.findViewById(R.id.otp_wa_pesan);
        this.backButton = view.findViewById(R.id.back_btn);
        this.waNumberCard = view.findViewById(R.id.otp_wa_nomor_card);
        this.waNumberText = view.findViewById(R.id.otp_wa_nomor_center);
        this.copyButton = view.findViewById(R.id.otp_wa_nomor_copy);
        // otpInputs is a final field that outlives the view, so clearing it first keeps exactly
        // five current boxes if F runs again.
        this.otpInputs.clear();
        this.otpInputs.add(this.otpInput);
        this.otpInputs.add(this.otpInput1);
        this.otpInputs.add(this.otpInput2);
        this.otpInputs.add(this.otpInput3);
        this.otpInputs.add(this.otpInput4);
        ((TextInputEditText) this.otpInputs.get(0)).requestFocus();
        ViewUtils.styleButton(this.context, this.sendButton);
        for (int i = 0; i < this.otpInputs.size(); i++) {
            ((TextInputEditText) this.otpInputs.get(i)).addTextChangedListener(new OtpAutoAdvanceWatcher(new MultiTaskHelper(i, this)));
            ((TextInputEditText) this.otpInputs.get(i)).setOnKeyListener(new OtpKeyListener(this, i));
        }
        // Only mode 2 reveals the number card, WhatsApp button and message; in mode 1 they keep
        // the layout's visibility.
        if (mode == 2) {
            this.waNumberCard.setVisibility(View.VISIBLE);
            this.waButton.setVisibility(View.VISIBLE);
            this.waMessageText.setVisibility(View.VISIBLE);
            TextView textView = this.waNumberText;
            String phoneNumber = this.phoneNumber;
            try {
                // Shows the number in groups of four characters.
                phoneNumber = phoneNumber.replaceAll("(.{" + "4" + "})", "$1 ").trim();
            } catch (Exception ignored) {
            }
            textView.setText(phoneNumber);
            this.waNumberCard.setOnClickListener(new OtpClickListener(this, 0));
            this.copyButton.setOnClickListener(new OtpClickListener(this, 1));
        }
        // Send, WhatsApp and back get listeners in both modes, unlike the card and copy button.
        this.sendButton.setOnClickListener(new OtpClickListener(this, 2));
        this.waButton.setOnClickListener(new OtpClickListener(this, 3));
        this.backButton.setOnClickListener(new OtpClickListener(this, 4));
        return view;
    }

    @Override
    public final void I() {
        // Drops the host listener that onAttach set.
        this.O = true;
        this.listener = null;
    }

    @Override
    public final void M() {
        this.O = true;
    }
}
