/*
 * Same structure as HomeRefreshBinding: the home layout with the widget_home_user_card binding in
 * slot 4 and no observed fields of its own. setViewModel sets bit 1 and u() sets bit 2. When
 * either bit is set, q() passes the view model to the included ResultBinding, and it then always
 * calls that binding's r(). Lifecycle owner, reset and pending checks reach the included binding
 * as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.m23.ririnpulsapayment.R;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import viewmodel.HomeViewModel;

public final class HomeSwipeBinding extends HomeBaseBinding {
    /**
     * The user card include is at slot 2, and its binding is at slot 4.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViews;
    /**
     * Bit 1 means setViewModel ran, and bit 2 means u() ran.
     */
    public long mDirtyFlags;
    public final ResultBinding userCardBinding;

    public HomeSwipeBinding(View view) {
        this(view, h_2.w(view, 11, sIncludes, sViews));
    }

    private HomeSwipeBinding(View view, Object[] objects) {
        // The int passed to h_2 is 0 here.
        super(null, view, 0, (LinearLayout) objects[2]);
        // u() at the end of this constructor replaces this with 2.
        mDirtyFlags = -1;
        // Type checks for the views that get no field.
        MaterialCardView cardRunningtext = (MaterialCardView) objects[6];
        RecyclerView kategoriListView = (RecyclerView) objects[10];
        View mainAppbar = (View) objects[3];
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) objects[5];
        TabLayout tablayoutIndicator = (TabLayout) objects[9];
        TextView textRunningtext = (TextView) objects[7];
        ViewPager2 viewpagerBanner = (ViewPager2) objects[8];
        this.contentLayout.setTag(null);
        ((LinearLayout) objects[0]).setTag(null);
        ((ConstraintLayout) objects[1]).setTag(null);
        this.userCardBinding = (ResultBinding) objects[4];
        if (this.userCardBinding != null) {
            // Stores this binding in the included binding's q field.
            this.userCardBinding.q = this;
        }
        view.setTag(R.id.dataBinding, this);
        u();
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(11);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(2, new String[]{"widget_home_user_card"}, new int[]{4}, new int[]{R.layout.widget_home_user_card});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViews = sparseIntArray;
        sparseIntArray.put(R.id.main_appbar, 3);
        sViews.put(R.id.swipe_refresh, 5);
        sViews.put(R.id.card_runningtext, 6);
        sViews.put(R.id.text_runningtext, 7);
        sViews.put(R.id.viewpager_banner, 8);
        sViews.put(R.id.tablayout_indicator, 9);
        sViews.put(R.id.kategoriListView, 10);
    }

    @Override
    public final void A(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.A(lifecycleOwner);
        // Passes the owner on to the included binding.
        userCardBinding.A(lifecycleOwner);
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding keeps this answer true.
        return userCardBinding.t();
    }

    @Override
    public final void u() {
        synchronized (this) {
            // Because 2 & 3 is non-zero, the next q() hands down the current view model, even if
            // it is null.
            mDirtyFlags = 2;
        }
        userCardBinding.u();
        z();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object obj) {
        // No fields are observed, so change reports are always declined.
        return false;
    }

    @Override
    public final void setViewModel(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
        synchronized (this) {
            // Picked up by the 3 mask in q().
            mDirtyFlags |= 1;
        }
        n(10);
        z();
    }

    @Override
    public final void q() {
        long dirtyFlags;
        synchronized (this) {
            // Bits arriving while the pass runs are kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeViewModel homeViewModel = this.viewModel;
        if ((dirtyFlags & 3) != 0) {
            userCardBinding.setViewModel(homeViewModel);
        }
        // Always runs, after any hand-off.
        userCardBinding.r();
    }
}
