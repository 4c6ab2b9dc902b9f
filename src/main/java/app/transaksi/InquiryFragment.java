/*
 * Shows a message from an inquiry step, with a pay button and a back button whose clicks go to a
 * TransaksiActions listener. newInstance packs five strings into a bundle handed to Y. E reads the
 * same keys back from r but keeps only pesan, and F puts pesan into text_pesan. listener is only
 * set in D when the context implements TransaksiActions, and the click handlers call it with no
 * null check.
 */
package app.transaksi;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import locator.ServiceLocator;

public class InquiryFragment extends androidx.fragment.app.s {
    public String pesan;
    public MaterialButton bayarButton;

    public MaterialButton kembaliButton;

    public TextView pesanText;

    public Context context;

    public TransaksiActions listener;

    /**
     * Each argument is stored under a key equal to its parameter name. Bundle.putString accepts
     * null, so any of them may be null.
     */
    public static InquiryFragment newInstance(String nomor, String pesan, String saldo, String idtrx, String title){

        InquiryFragment fragment = new InquiryFragment();
        Bundle bundle= new Bundle();
        bundle.putString("nomor", nomor);
        bundle.putString("pesan", pesan);
        bundle.putString("saldo", saldo);
        bundle.putString("idtrx", idtrx);
        bundle.putString("title", title);
        fragment.Y(bundle);
        return fragment;

    }


    @Override
    public final void D(Context context){
        this.context = context;
        super.D(context);
        // When the context is not a TransaksiActions, listener keeps its old value, which is null
        // on a fresh instance.
        if (context instanceof TransaksiActions){
            this.listener = (TransaksiActions) this.context;
        }

    }

    @Override
    public final void E(Bundle bundle){
        super.E(bundle);
        // With no bundle in r, pesan stays null and the message view shows no text.
        if(this.r != null){
            String nomor = this.r.getString("nomor");
            this.pesan = this.r.getString("pesan");
            String saldo = this.r.getString("saldo");
            String idtrx = this.r.getString("idtrx");
            String title = this.r.getString("title");
        }
    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.transaksi_fragment_inq, container, false);

        pesanText = view.findViewById(R.id.text_pesan);
        bayarButton = view.findViewById(R.id.button_bayartagihan);
        kembaliButton = view.findViewById(R.id.btn_kembali);

        ViewUtils.styleButton(this.context, bayarButton);

        // pesan must already have been filled by E, so E has to run before F.
        pesanText.setText(pesan);

        ServiceLocator.getInstance(this.context).getClass();

        // Codes 0 and 1 select the pay and back branches of ButtonClickListener.
        bayarButton.setOnClickListener(new ButtonClickListener(this, 0));
        kembaliButton.setOnClickListener(new ButtonClickListener(this, 1));

        return view;
    }
}
