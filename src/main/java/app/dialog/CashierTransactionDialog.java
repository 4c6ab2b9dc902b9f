package app.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.m23.ririnpulsapayment.R;

import java.util.ArrayList;

import api.request.ApiRequest;
import api.request.ApiRequest3;
import app.adapters.MultiListAdapter;
import app.core.ActivityHost;
import app.ui.MultiPurposeHandler;
import app.ui2.RekeningDialogFragment;
import dialog.AlertDialogBuilder;
import locator.ServiceLocator;
import messaging.CallbackHandler;

/**
 * The cashier's checkout: the sheet of payment methods for the cart (built by DialogTask kind 14),
 * and the requests that settle the cart, addPOSTransaction for a paid cart and tiketDeposit when
 * the customer's payment is taken as a balance top-up.
 */
public final class CashierTransactionDialog {
    public final Context context;
    /** The cart's CartItem rows. */
    public final ArrayList cartItems;
    /** Told when the cart has been settled (it empties the cart and refreshes the cashier). */
    public final CallbackHandler listener;
    /** The app's request queue. */
    public final AlertDialogBuilder dialogBuilder;
    /** The methods the sheet lists: the built-in ones, then those loaded from the server. */
    public final ArrayList methods;
    /** The same list, under the name the method loader appends to. */
    public final ArrayList emptyList;

    /** The cart total, set when the sheet is built. */
    public int total;
    public Dialog dialog;
    public RecyclerView recyclerView;
    public MultiListAdapter adapter;
    /** The request queue, as the sheet takes it again when built. */
    public AlertDialogBuilder state;

    public CashierTransactionDialog(ArrayList cartItems, Context context, CallbackHandler listener) {
        this.cartItems = cartItems;
        this.context = context;
        this.listener = listener;
        this.dialogBuilder = ServiceLocator.getInstance(context).requestQueue;
        this.methods = new ArrayList();
        this.emptyList = this.methods;
    }

    /**
     * Records the paid cart: the method's name, what the customer paid and the change, the cart
     * total and its items, and for a top-up payment the top-up method and id. The reply goes to
     * PaymentResponseCallback kind 0.
     */
    public static void submitTransaction(CashierTransactionDialog cashier, String method, int paid, int change,
                                         String topupMethod, String topupId) {
        android.support.v4.media.PopupState popup = new android.support.v4.media.PopupState(R.drawable.main_logo_light_small, cashier.context, "", "");
        new ApiRequest(method, paid, change, cashier.total, cashier.cartItems, topupMethod, topupId, cashier.context,
                cashier.dialogBuilder, new PaymentResponseCallback(0, popup, cashier));
    }

    /**
     * The customer pays the cart total through the app's top-up with the given payment method:
     * a deposit ticket is requested, and its reply (MultiPurposeHandler kind 8) records the
     * transaction and shows how to pay.
     */
    public static void selectPaymentMethod(CashierTransactionDialog cashier, int paymentMethodId) {
        android.support.v4.media.PopupState popup = new android.support.v4.media.PopupState(R.drawable.main_logo_light_small, cashier.context, "", "");
        new ApiRequest3(paymentMethodId, 17, cashier.context, cashier.dialogBuilder,
                new MultiPurposeHandler(paymentMethodId, popup, cashier), String.valueOf(cashier.total));
    }

    /** Shows the top-up instructions over the screen, as the top-up screen does. */
    public final void showMessageDialog(String title, String message, String buttonText) {
        RekeningDialogFragment fragment = RekeningDialogFragment.newInstance(title, message, buttonText);
        fragment.actionListener = new PosMethodListener(this);
        FragmentManager manager = ((ActivityHost) this.context).D();
        manager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, fragment, null)
                .addToBackStack("message")
                .commit();
    }
}
