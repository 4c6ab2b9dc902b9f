package listeners;

import android.view.View;

import com.m23.ririnpulsapayment.activity.PaymentDetailActivity;
import com.m23.ririnpulsapayment.models.objects.PaymentDetailModel;

import payment.guide.GuideFragment;

/**
 * Clicks of the payment detail screen. Action 0 (toolbar navigation) closes the screen; any other
 * action (the guide button) opens the payment guide of the shown payment's method, once the
 * payment has loaded and if its method has a guide.
 */
public final class DetailClickListener implements View.OnClickListener {
    public final PaymentDetailActivity activity;
    public final int action;

    public DetailClickListener(PaymentDetailActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (this.action == 0) {
            this.activity.finish();
            return;
        }
        PaymentDetailModel payment = (PaymentDetailModel) this.activity.viewModel.detail.d();
        if (payment == null || payment.getMethod() == null) {
            return;
        }
        Class<? extends GuideFragment> guideClass = payment.getMethod().getGuideFragment();
        if (guideClass == null) {
            return;
        }
        GuideFragment guide;
        try {
            guide = guideClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot open the payment guide " + guideClass.getName(), e);
        }
        guide.show(this.activity.getSupportFragmentManager(), "guide");
    }
}
