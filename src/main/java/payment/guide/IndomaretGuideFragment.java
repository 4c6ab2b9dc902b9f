/*
 * Builds the Indomaret payment-guide screen: F inflates the shared guide layout, titles the
 * toolbar, makes its navigation button call dismiss(), and gives one section to the inherited
 * addGuideSections to render from a string-array resource.
 */
package payment.guide;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

public class IndomaretGuideFragment extends GuideFragment {

    public MaterialToolbar toolbar;
    public LinearLayout guideContainer;

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {

        View view = inflater.inflate(R.layout.fragment_guide, container, false);

        toolbar = view.findViewById(R.id.topAppBar);
        toolbar.setTitle("Panduan Pembayaran Indomaret");
        // Tapping the toolbar's navigation icon closes the guide through the inherited dismiss().
        toolbar.setNavigationOnClickListener((v) -> {
            dismiss();
        });

        // The context used here is the one captured in onAttach, so it must be set before F runs.
        ViewUtils.setupToolbar(context,toolbar);

        LinearLayout linearLayoutATM = (LinearLayout) view.findViewById(R.id.linearlayout_guide_atm);
        guideContainer = (LinearLayout) view.findViewById(R.id.linearlayout_guides);
        ImageView paymentMethodLogo = (ImageView) view.findViewById(R.id.payment_method_logo);

        // A single pair yields one header card titled Indomaret, followed by its step list.
        String[][] guideArrays = {
                {"Indomaret", "guide_estore_indomaret"}
        };

        addGuideSections(guideContainer,guideArrays);

        return view;
    }
}
