/*
 * Bottom-sheet dialog that hosts a PaymentMethodFragment in a FrameLayout. The constructors only
 * store their arguments; when the view is created those values are copied onto a new fragment,
 * giving it the user, the token from initialQuery, a selectedMode of 1 when a user was given and 0
 * otherwise, and a DialogResultCallback holding this dialog as its ticketListener. The fragment
 * then goes into a transaction targeting the container's id.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.callback.TransactionCallbacks;
import com.m23.ririnpulsapayment.utils.ViewInflater;
import app.sheet.AppBottomSheetDialogFragment;
import app.ui.fragments.PaymentMethodFragment;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.UserModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

public final class PaymentMethodDialog
        extends AppBottomSheetDialogFragment {

    public final Context context;
    public final PaymentMethodListener listener;
    public String initialQuery = null;

    public PaymentMethodFragment paymentMethodFragment;
    public FrameLayout fragmentContainer;

    public UserModel user;

    @Override
    public final void E(Bundle bundle) {
        super.E(bundle);
        e0(0, R.style.BottomSheetDialog);
    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.dialog_payment_method, container, false);
        fragmentContainer = root.findViewById(R.id.fragment_container_payment_method);

        paymentMethodFragment = new PaymentMethodFragment();
        paymentMethodFragment.ticketListener = new androidx.recyclerview.widget.DialogResultCallback(18, this);
        // Example: the two-argument constructor leaves user null, so selectedMode is 0; the
        // four-argument one with a non-null user gives 1.
        paymentMethodFragment.selectedMode = user != null ? 1 : 0;
        paymentMethodFragment.user = user;
        // Values are copied at this point, so reassigning user or initialQuery after the view
        // exists does not reach the fragment.
        paymentMethodFragment.token = initialQuery;

        androidx.fragment.app.FragmentManager fm = n();
        androidx.fragment.app.a_2 tx = ViewInflater.beginTransaction(fm, fm);
        tx.k(fragmentContainer.getId(), paymentMethodFragment);
        tx.e(false);
        return root;
    }


    @Override
    public final Dialog c0(Bundle bundle) {
        Dialog dialog = super.c0(bundle);
        // Same transparent-window setup as the operator picker: color 0 draws no background behind
        // the styled sheet.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        ViewUtils.styleWindow(dialog.getWindow(), context);
        return dialog;
    }

    public PaymentMethodDialog(Context context, PaymentMethodListener listener) {
        this.listener = listener;
        this.context = context;
    }

    public PaymentMethodDialog(String token, Context context, UserModel user, TransactionCallbacks listener) {
        this.listener = listener;
        this.context = context;
        this.user = user;
        this.initialQuery = token;
    }
}
