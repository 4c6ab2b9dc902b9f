/*
 * Shows the VA value, bank name, method logo, status and formatted total of a payment whose detail
 * is a StandardBankDetailModel. D stores the Context, and E reads the "payment" PaymentDetailModel
 * from r when r is non-null. F inflates fragment_payment_detail_standardbank, casts the detail and
 * fills every view it looks up, so it depends on both earlier steps. The copy button is handed to
 * ButtonClickListener along with this fragment.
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
import com.m23.ririnpulsapayment.models.objects.paymentdetails.StandardBankDetailModel;
import com.m23.ririnpulsapayment.utils.Tools;

import app.callback2.ButtonClickListener;
import app.payment2.AppUtils;

public class StandardBankDetailFragment extends s {
    public Context context;
    public PaymentDetailModel paymentDetail;
    public StandardBankDetailModel standardBankDetail;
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
        // With no "payment" entry, paymentDetail stays null and F has no model to read.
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

        // Throws ClassCastException if the detail object is not a StandardBankDetailModel.
        standardBankDetail = (StandardBankDetailModel) paymentDetail.getDetail();

        // The VA value is shown twice: here through String.valueOf, and below in rekeningText
        // beside the copy button.
        vaText.setText(String.valueOf(standardBankDetail.getVa()));
        // The description is the payment_detail_desc string with the formatted total appended
        // directly.
        descText.setText(z(R.string.payment_detail_desc) + AppUtils.formatRupiah(context, paymentDetail.getTotal()));
        Glide.with(view).load(paymentDetail.getMethod().getLogo()).into(methodIcon);
        // The bank name comes from the model through Tools.getStringByName with the context from
        // D, unlike PermataDetailFragment's fixed text.
        bankText.setText(Tools.getStringByName(context, standardBankDetail.getBank()));
        rekeningText.setText(standardBankDetail.getVa());
        statusText.setText(Tools.getStringByName(context, paymentDetail.getStatus()));
        amountText.setText(AppUtils.formatRupiah(context, paymentDetail.getTotal()));

        // Passes the number 16 and this fragment; PermataDetailFragment gives the same layout's
        // copy button 14.
        copyButton.setOnClickListener(new ButtonClickListener(16, this));

        return view;
    }
}
