/*
 * Abstract base for the home bindings. It holds the HomeViewModel given to setViewModel and the
 * LinearLayout kept as contentLayout, and forwards the int argument unchanged to the h_2
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.h_2;

import viewmodel.HomeViewModel;

public abstract class HomeBaseBinding extends h_2 {
    public HomeViewModel viewModel;
    public final LinearLayout contentLayout;

    public abstract void setViewModel(HomeViewModel homeViewModel);

    public HomeBaseBinding(Object obj, View view, int i, LinearLayout linearLayout) {
        super(i, view, obj);
        this.contentLayout = linearLayout;
    }
}
