/*
 * Abstract base that holds one LinearLayout, three TextViews and a HomeViewModel field. The
 * constructor assigns the views in argument order (the layout first, then textLabel1 to
 * textLabel3), so a subclass must pass its views in that order. It passes 1, the view and obj to
 * h_2.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.h_2;

import viewmodel.HomeViewModel;

public abstract class PriceSummaryBindingBase extends h_2 {

    public final LinearLayout layoutMenuDashboard;
    public final TextView textLabel1;
    public final TextView textLabel2;
    public final TextView textLabel3;

    public HomeViewModel viewModel;

    public PriceSummaryBindingBase(Object obj, View view, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        super(1, view, obj);
        this.layoutMenuDashboard = linearLayout;
        this.textLabel1 = textView;
        this.textLabel2 = textView2;
        this.textLabel3 = textView3;

    }

}
