/*
 * Voucher number input screen. It reads the menu argument and builds a data-bound view with a
 * TabLayout linked to a ViewPager and an OK button wired to TransaksiClickListener code 1. Each
 * time the view is built, it resets the host activity's selectedTab to 0 and posts UiTaskRunnable
 * code 15. Tab changes go to TabSelectedListener code 1. The tabs get backgrounds and text colors
 * that depend on whether a tab is selected.
 */
package app.transaksi;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import android.util.StateSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.fragment.app.s;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiVoucherActivity;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.databinding.VoucherInputBinding;
import locator.ServiceLocator;
import tabs.TabSelectedListener;
import app.callback.UiTaskRunnable;
import viewmodel.TransaksiViewModel;

public class NomorVoucherFragment extends s {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public MaterialButton okButton;

    public VoucherInputBinding binding;

    /**
     * Set only when the context implements VoucherInputListener.
     */
    public VoucherInputListener listener;
    public Context context;

    public KategoriMenuModel menu;

    public NomorVoucherFragment() {}

    @Override
    public final void D(Context context) {
        this.context = context;
        super.D(context);

        if (this.context instanceof VoucherInputListener){
            listener = (VoucherInputListener) this.context;
        }
    }

    @Override
    public final void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);
        if (r != null) {
            menu = r.getParcelable("menu");
        }
    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        DataBinderMapperImpl mapper = c_2.a;
        binding = (VoucherInputBinding) c_2.a(
                inflater.inflate(R.layout.transaksi_fragment_nomor_voucher, container, false),
                R.layout.transaksi_fragment_nomor_voucher);
        View root = binding.l;
        binding.A(U());

        // Right after this, the listener is cast to TransaksiVoucherActivity to reset selectedTab,
        // so the host must be that activity and must implement VoucherInputListener.
        TransaksiViewModel viewModel = (TransaksiViewModel) new androidx.lifecycle.ViewModelProvider(U()).get(TransaksiViewModel.class);

        ((TransaksiVoucherActivity) listener).selectedTab = 0;

        tabLayout = root.findViewById(R.id.input_tab);
        viewPager = root.findViewById(R.id.voucher_input_viewpager);
        okButton = root.findViewById(R.id.ok_btn);

        ServiceLocator.getInstance(context);

        ViewUtils.styleButton(context, okButton);
        ((Activity) context).runOnUiThread(new UiTaskRunnable(15, this));

        // The pager is linked first so the tabs exist before the selection listener is added.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabSelectedListener(1, this));

        // getThemeColor must return a string that Color.parseColor accepts, or it throws
        // IllegalArgumentException.
        int primaryColor = Color.parseColor(ViewUtils.getThemeColor(context));
        int secondaryColor = ContextCompat.getColor(context, R.color.UnselectedState);

        Object lock = a0.e_2.a;
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.tab_bg_selected);
        // Tint the selected tab background
        drawable.setColorFilter(ContextCompat.getColor(context, R.color.greenbackground), PorterDuff.Mode.SRC_ATOP);
        // Set the border width and color
        LayerDrawable layerDrawable = (LayerDrawable) drawable;
        // The drawable's first layer must be a GradientDrawable; a stroke width of 0 gives the
        // selected background no border.
        GradientDrawable circleDrawable = (GradientDrawable) layerDrawable.getDrawable(0);
        circleDrawable.setStroke(0, ContextCompat.getColor(context, R.color.greenbackground));

        // Unselected background: the same resource, with its first layer stroked 2 pixels wide in
        // the theme color.
        LayerDrawable unselectedDrawable = (LayerDrawable) ContextCompat.getDrawable(context, R.drawable.tab_bg_selected);
        GradientDrawable unselectedCircleDrawable = (GradientDrawable) unselectedDrawable.getDrawable(0);
        unselectedCircleDrawable.setStroke(2, primaryColor);

        StateListDrawable tabDrawable = new StateListDrawable();
        // StateListDrawable uses the first state that matches, so the selected entry must come
        // before WILD_CARD, which matches every state.
        tabDrawable.addState(new int[]{android.R.attr.state_selected}, drawable);
        tabDrawable.addState(StateSet.WILD_CARD, unselectedDrawable);
        tabLayout.setBackground(tabDrawable);

        // A negated attribute means not selected, so unselected tabs get secondaryColor and
        // selected tabs get primaryColor.
        int[][] states = new int[][]{new int[]{-android.R.attr.state_selected}, new int[]{android.R.attr.state_selected}};
        int[] colors = new int[]{secondaryColor, primaryColor};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        tabLayout.setTabTextColors(colorStateList);

        okButton.setOnClickListener(new TransaksiClickListener(1, this));

        return root;
    }

    @Override
    public final void M(){
        O = true;
    }

}
