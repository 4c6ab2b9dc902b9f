/*
 * Reacts to each new PaymentDetailModel for a PaymentDetailActivity and handles its refresh menu
 * item. A pending payment restarts the countdown through DelayedAction kind 0. The payment's
 * method then supplies a detail fragment that replaces whatever sits in detailContainer. A method
 * with no fragment gets the warning from DelayedAction kind 1.
 */
package app.callback;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.PaymentDetailActivity;
import com.m23.ririnpulsapayment.models.objects.PaymentDetailModel;

import fragments.FragmentHelper;

public final class PaymentDetailObserver implements Toolbar.OnMenuItemClickListener, Observer {
    public final PaymentDetailActivity activity;

    public PaymentDetailObserver(PaymentDetailActivity paymentDetailActivity) {
        this.activity = paymentDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PaymentDetailModel paymentDetailModel = (PaymentDetailModel) obj;
        // A null model is ignored, which leaves the current detail on screen.
        if (paymentDetailModel != null) {
            boolean equals = paymentDetailModel.getStatus().equals("pending");
            PaymentDetailActivity paymentDetailActivity = this.activity;
            // The countdown restart is requested before the fragment is chosen, so a pending
            // payment restarts it even when its method has no detail fragment.
            if (equals) {
                paymentDetailActivity.runOnUiThread(new DelayedAction(this, 0));
            }
            paymentDetailActivity.detailFragment = paymentDetailModel.getMethod().getDetailFragment(paymentDetailModel);
            if (paymentDetailActivity.detailFragment != null) {
                androidx.fragment.app.FragmentManager fragmentManager = paymentDetailActivity.D();
                androidx.fragment.app.a_2 transaction = FragmentHelper.beginTransaction(fragmentManager, fragmentManager);
                transaction.k(paymentDetailActivity.detailContainer.getId(), paymentDetailActivity.detailFragment);
                transaction.e(false);
            } else {
                paymentDetailActivity.runOnUiThread(new DelayedAction(this, 1));
            }
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() != R.id.menu_refresh) {
            return false;
        }
        // Refresh asks the view model to reload, and false is returned either way.
        this.activity.viewModel.refresh();
        return false;
    }
}
