/*
 * Shows a payment-link detail screen with a screenshot button. D keeps the Context, and E reads a
 * PaymentDetailModel from r under the "payment" key. F inflates the layout, casts the detail to
 * PaymentLinkModel and keeps it in paymentLink. It then styles the screenshot button with
 * ViewUtils.applyStyle and hands it to ButtonClickListener.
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

import com.google.android.material.button.MaterialButton;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.PaymentDetailModel;
import com.m23.ririnpulsapayment.models.objects.paymentdetails.PaymentLinkModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.callback2.ButtonClickListener;

public class PaymentLinkDetailFragment extends s {
    public Context context;
    public MaterialButton screenshotButton;

    public PaymentDetailModel paymentDetail;
    public PaymentLinkModel paymentLink;

    @Override
    public final void D(Context context) {
        this.context = context;
        super.D(context);
    }

    @Override
    public final void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);
        // F dereferences paymentDetail, so r must carry a "payment" entry before F runs.
        if (r != null) {
            paymentDetail = r.getParcelable("payment");
        }

    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_payment_detail_paymentlink, container, false);
        ImageView methodIcon = view.findViewById(R.id.image_method);
        TextView descText = view.findViewById(R.id.text_desc);
        screenshotButton = view.findViewById(R.id.button_screenshot);

        // Throws ClassCastException if the detail object is some other model type.
        paymentLink = (PaymentLinkModel) paymentDetail.getDetail();

        // applyStyle uses the context stored by D, so D must have run before F.
        ViewUtils.applyStyle(context, screenshotButton);
        // Passes the number 13 and this fragment. QrisDetailFragment gives its own screenshot
        // button to the same class with 15.
        screenshotButton.setOnClickListener(new ButtonClickListener(13, this));
        return view;
    }

}
