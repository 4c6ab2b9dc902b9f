/*
 * Shows the VA value, status and formatted total of a payment whose detail is a
 * PermataDetailModel. It uses the same standardbank layout as StandardBankDetailFragment. D keeps
 * the Context, E reads the "payment" PaymentDetailModel from r when r is non-null, and F fills the
 * views from it, so F needs D and E to have run. The bank label is the fixed text "Permata", not a
 * value from the model.
 */
package ui.payment.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.s;

import com.bumptech.glide.Glide;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.PaymentDetailModel;
import com.m23.ririnpulsapayment.models.objects.paymentdetails.PermataDetailModel;
import com.m23.ririnpulsapayment.utils.Tools;

import app.callback2.ButtonClickListener;
import app.payment2.AppUtils;

public class PermataDetailFragment extends s {
    public Context context;
    public PaymentDetailModel paymentDetail;
    public PermataDetailModel permataDetail;
    public ImageView copyButton, methodIcon;
    public TextView vaText, descText, bankText, rekeningText, statusText, amountText;

    @Override
    public final void D(Context context) {
        this.context = context;
        super.D(context);
    }

    @Override
    public final void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);
        // If r is null or has no "payment" entry, paymentDetail stays null and F has no model to
        // read.
        if (r != null) {
            paymentDetail = r.getParcelable("payment");
        }

    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_payment_detail_standardbank, container, false);
        methodIcon = view.findViewById(R.id.image_method);
        vaText = view.findViewById(R.id.text_va);
        descText = view.findViewById(R.id.text_desc);
        bankText = view.findViewById(R.id.text_bank);
        rekeningText = view.findViewById(R.id.text_rekening);
        statusText = view.findViewById(R.id.text_status);
        amountText = view.findViewById(R.id.text_jumlah);
        copyButton = view.findViewById(R.id.button_copy);

        // Throws ClassCastException if the detail object is not a PermataDetailModel.
        permataDetail = (PermataDetailModel) paymentDetail.getDetail();

        // The VA value appears both here, through String.valueOf, and in rekeningText below.
        vaText.setText(String.valueOf(permataDetail.getVa()));
        descText.setText(z(R.string.payment_detail_desc) + AppUtils.formatRupiah(context, paymentDetail.getTotal()));
        Glide.with(view).load(paymentDetail.getMethod().getLogo()).into(methodIcon);
        // Written as a literal, whereas StandardBankDetailFragment looks up the bank name from its
        // model through Tools.getStringByName.
        bankText.setText("Permata");
        rekeningText.setText(permataDetail.getVa());
        statusText.setText(Tools.getStringByName(context, paymentDetail.getStatus()));
        amountText.setText(AppUtils.formatRupiah(context, paymentDetail.getTotal()));

        // ButtonClickListener gets 14 and this fragment. StandardBankDetailFragment wires the copy
        // button of the same layout with 16.
        copyButton.setOnClickListener(new ButtonClickListener(14, this));
        return view;
    }
}
