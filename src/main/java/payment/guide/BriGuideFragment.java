/*
 * Builds the BRI payment-guide screen: F inflates the shared guide layout, titles the toolbar with
 * a dismissing navigation button, loads the BRI logo with Glide, and hands four channel sections
 * to the inherited addGuideSections.
 */
package payment.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import com.google.android.material.appbar.MaterialToolbar;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

public class BriGuideFragment extends GuideFragment {

    public MaterialToolbar toolbar;
    public LinearLayout guideContainer;
    public ImageView logo;

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {

        View view = inflater.inflate(R.layout.fragment_guide, container, false);

        toolbar = view.findViewById(R.id.topAppBar);
        toolbar.setTitle("Panduan Pembayaran BRI");
        toolbar.setNavigationOnClickListener((v) -> {
            dismiss();
        });

        // This relies on the context captured in onAttach being non-null at this point.
        ViewUtils.setupToolbar(context,toolbar);

        LinearLayout linearLayoutATM = (LinearLayout) view.findViewById(R.id.linearlayout_guide_atm);
        guideContainer = (LinearLayout) view.findViewById(R.id.linearlayout_guides);
        logo = (ImageView) view.findViewById(R.id.payment_method_logo);

        // Glide.with(view) ties the image load to this view, and the drawable goes into the logo
        // found just above.
        Glide.with(view).load(R.drawable.bri).into(logo);

        // Sections render in this order; four pairs produce eight container children, each header
        // card followed by its steps.
        String[][] guideArrays = {
                {"ATM", "guide_bri_atm"},
                {"Mobile Banking", "guide_bri_mobile"},
                {"Internet Banking", "guide_bri_internet"},
                {"Bank Lain", "guide_bri_banklain"}
        };

        addGuideSections(guideContainer,guideArrays);

        return view;
    }
}
