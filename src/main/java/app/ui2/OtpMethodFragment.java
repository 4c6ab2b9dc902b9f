package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import com.m23.ririnpulsapayment.R;

public class OtpMethodFragment extends androidx.fragment.app.s {

    public Context context;
    /**
     * Stays empty when no arguments are present, so the cards then show no number.
     */
    public String nomor = "";

    public MaterialCardView smsCard;
    public MaterialCardView whatsappCard;
    public TextView smsNumberText;
    public TextView whatsappNumberText;
    public ImageButton backButton;

    public KategoriCallback listener;

    @Override
    public final void D(Context context) {
        super.D(context);
        this.context = context;
        // Any other context type throws, so the fragment cannot attach without a KategoriCallback.
        if (context instanceof KategoriCallback) {
            listener = (KategoriCallback) context;
        } else {
            throw new RuntimeException(context.toString() + "Doesn't Implement PilihOtpListener");
        }
    }

    @Override
    public final void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);
        // Only runs when r exists; the "nomor" value then replaces the default.
        if (r != null) {
            nomor = r.getString("nomor");
        }
    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_pilih_otp, container, false);
        backButton = view.findViewById(R.id.back_btn);
        smsCard = view.findViewById(R.id.card_sms);
        whatsappCard = view.findViewById(R.id.card_whatsapp);
        smsNumberText = view.findViewById(R.id.text_nomor_sms);
        whatsappNumberText = view.findViewById(R.id.text_nomor_whatsapp);
        // Both cards show the same number.
        smsNumberText.setText(nomor);
        whatsappNumberText.setText(nomor);

        // Each clickable view gets its own listener; the type tells them apart: 0 for SMS, 1 for
        // WhatsApp, 2 for back.
        smsCard.setOnClickListener(new LoginStepClickListener(this, 0));
        whatsappCard.setOnClickListener(new LoginStepClickListener(this, 1));
        backButton.setOnClickListener(new LoginStepClickListener(this, 2));

        return view;
    }

    @Override
    public final void I() {
        O = true;
        // Clears the callback reference taken in D.
        listener = null;
    }

    @Override
    public final void M() {
        O = true;
    }
}
