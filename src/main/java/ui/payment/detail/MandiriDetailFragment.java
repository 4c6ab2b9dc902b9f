/*
 * Shows a Mandiri bill payment: its bill key, biller code, description, method logo, status and
 * formatted total. D stores the Context, and E reads a PaymentDetailModel from r under the
 * "payment" key. F inflates the layout, casts the model's detail to MandiriDetailModel, fills the
 * views and attaches two CopyClickListeners. F dereferences paymentDetail and passes context to
 * the formatting helpers, so it needs D and E to have run first.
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
import com.m23.ririnpulsapayment.models.objects.paymentdetails.MandiriDetailModel;
import com.m23.ririnpulsapayment.utils.Tools;

import app.payment2.AppUtils;

public class MandiriDetailFragment extends s {
    public Context context;
    public PaymentDetailModel paymentDetail;
    public MandiriDetailModel mandiriDetail;
    public ImageView copyBillButton, copyCodeButton, methodIcon;
    public TextView billText, codeText, descText, rekeningBillText, rekeningCodeText, statusText, amountText;

    @Override
    public final void D(Context context) {
        this.context = context;
        super.D(context);
    }

    @Override
    public final void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);
        // F needs paymentDetail, so r must carry a "payment" entry; when r is null the field stays
        // null.
        if (r != null) {
            paymentDetail = r.getParcelable("payment");
        }

    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_payment_detail_mandiri, container, false);
        methodIcon = view.findViewById(R.id.image_method);
        billText = view.findViewById(R.id.text_bill);
        codeText = view.findViewById(R.id.text_code);
        descText = view.findViewById(R.id.text_desc);
        TextView bankText = view.findViewById(R.id.text_bank);
        rekeningCodeText = view.findViewById(R.id.text_rekening_code);
        rekeningBillText = view.findViewById(R.id.text_rekening_bill);
        statusText = view.findViewById(R.id.text_status);
        amountText = view.findViewById(R.id.text_jumlah);
        copyCodeButton = view.findViewById(R.id.button_copy_code);
        copyBillButton = view.findViewById(R.id.button_copy_bill);

        // The detail must be a MandiriDetailModel here; any other model type throws
        // ClassCastException. The result is kept in a field because CopyClickListener reads it
        // later.
        mandiriDetail = (MandiriDetailModel) paymentDetail.getDetail();

        // The bill key and biller code are each written twice: once in the headline texts through
        // String.valueOf, and once in the rekening rows beside the copy buttons.
        billText.setText(String.valueOf(mandiriDetail.getBill_key()));
        codeText.setText(String.valueOf(mandiriDetail.getBiller_code()));
        // The description is the payment_detail_desc string with the formatted total appended
        // directly, with no separator added here.
        descText.setText(z(R.string.payment_detail_desc) + AppUtils.formatRupiah(context, paymentDetail.getTotal()));
        Glide.with(view).load(paymentDetail.getMethod().getLogo()).into(methodIcon);
        rekeningBillText.setText(mandiriDetail.getBill_key());
        rekeningCodeText.setText(mandiriDetail.getBiller_code());
        // The status goes through Tools.getStringByName together with the context stored by D.
        statusText.setText(Tools.getStringByName(context, paymentDetail.getStatus()));
        amountText.setText(AppUtils.formatRupiah(context, paymentDetail.getTotal()));

        // Both buttons share one listener class; 0 selects the bill key and 1 the biller code, and
        // each listener keeps this fragment so it can read mandiriDetail at click time.
        copyBillButton.setOnClickListener(new CopyClickListener(this, 0));
        copyCodeButton.setOnClickListener(new CopyClickListener(this, 1));
        return view;
    }
}
