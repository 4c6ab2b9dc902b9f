package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import viewmodel.PaymentViewModel;

/**
 * Base for the POS product layout. It holds the PaymentViewModel and thirteen views that a
 * subclass passes in.
 */
public abstract class BasePosProductBinding extends androidx.databinding.h_2 {

    public PaymentViewModel mViewModel;

    public final MaterialButton submitButton;
    public final MaterialCardView cardView;
    public final MaterialCardView secondCardView;
    public final FrameLayout frameLayout;
    public final View dividerView;
    public final TextView labelTextView;
    public final LinearLayout linearLayout;
    public final TextView valueTextView1;
    public final TextView valueTextView2;
    public final TextView valueTextView3;
    public final TextView valueTextView4;
    public final TextView valueTextView5;
    public final TextView valueTextView6;

    /**
     * Parameters map to fields by position. Swapping two same-typed arguments, such as the six
     * value text views, still compiles but wires the wrong view.
     */
    public BasePosProductBinding(Object _bindingComponent, View _root, MaterialButton submitButton, MaterialCardView cardView, MaterialCardView secondCardView, FrameLayout frameLayout, View dividerView, TextView labelTextView, LinearLayout linearLayout, TextView valueTextView1, TextView valueTextView2, TextView valueTextView3, TextView valueTextView4, TextView valueTextView5, TextView valueTextView6) {
        super(2, _root, _bindingComponent);
        this.submitButton = submitButton;
        this.cardView = cardView;
        this.secondCardView = secondCardView;
        this.frameLayout = frameLayout;
        this.dividerView = dividerView;
        this.labelTextView = labelTextView;
        this.linearLayout = linearLayout;
        this.valueTextView1 = valueTextView1;
        this.valueTextView2 = valueTextView2;
        this.valueTextView3 = valueTextView3;
        this.valueTextView4 = valueTextView4;
        this.valueTextView5 = valueTextView5;
        this.valueTextView6 = valueTextView6;
    }
}
