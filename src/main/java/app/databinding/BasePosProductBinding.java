/*
 * Abstract holder for a product payment layout: the constructor stores thirteen views in named
 * final fields, and a PaymentViewModel sits in the public field viewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import viewmodel.PaymentViewModel;

public abstract class BasePosProductBinding extends androidx.databinding.h_2 {

    /**
     * Public and without a setter in this class, so it is assigned directly.
     */
    public PaymentViewModel viewModel;

    public final MaterialButton actionButton;
    public final MaterialCardView detailCard;
    public final MaterialCardView resultCard;
    public final FrameLayout pendingLayout;
    public final View emptyStateView;
    public final TextView pendingText;
    public final LinearLayout rootLayout;
    public final TextView pendingMessageText;
    public final TextView totalText;
    public final TextView labelText;
    public final TextView produkText;
    public final TextView adminText;
    public final TextView amountText;

    /**
     * Parameters are taken in order and renamed: submitButton becomes actionButton, dividerView
     * becomes emptyStateView, labelTextView becomes pendingText, and valueTextView1 to
     * valueTextView6 become pendingMessageText, totalText, labelText, produkText, adminText and
     * amountText. The six value views share one type, so a caller passing them in another order
     * still compiles but fills the wrong fields.
     */
    public BasePosProductBinding(Object _bindingComponent, View _root, MaterialButton submitButton, MaterialCardView cardView, MaterialCardView secondCardView, FrameLayout frameLayout, View dividerView, TextView labelTextView, LinearLayout linearLayout, TextView valueTextView1, TextView valueTextView2, TextView valueTextView3, TextView valueTextView4, TextView valueTextView5, TextView valueTextView6) {
        super(2, _root, _bindingComponent);
        this.actionButton = submitButton;
        this.detailCard = cardView;
        this.resultCard = secondCardView;
        this.pendingLayout = frameLayout;
        this.emptyStateView = dividerView;
        this.pendingText = labelTextView;
        this.rootLayout = linearLayout;
        this.pendingMessageText = valueTextView1;
        this.totalText = valueTextView2;
        this.labelText = valueTextView3;
        this.produkText = valueTextView4;
        this.adminText = valueTextView5;
        this.amountText = valueTextView6;
    }
}
