/*
 * Binds the home layout and its included widget_home_user_card to a HomeViewModel. The view model
 * is handed down to the included ResultBinding. The l field of that binding is shown only while
 * the view model's user source holds a non-null UserModel. The dirty bits are 1 from
 * onChangeViewModelUser, 2 from setViewModel and 4 from u(). The lifecycle owner, reset and
 * pending checks are all forwarded to the included binding, and q() ends every pass by calling
 * that binding's r().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.UserModel;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import viewmodel.HomeViewModel;

public final class HomeFragmentBinding extends HomeBaseBinding {
    /**
     * Tells h_2.w that the view at slot 2 contains the widget_home_user_card include, whose
     * binding goes into slot 4.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Plain views from slots 3 and 5 to 10, for 11 slots in all.
     */
    public static final SparseIntArray sViews;
    public long mDirtyFlags;
    public final ResultBinding userCardBinding;

    public HomeFragmentBinding(View view) {
        this(view, h_2.w(view, 11, sIncludes, sViews));
    }

    private HomeFragmentBinding(View view, Object[] objects) {
        // Passes 1 as the int for the h_2 constructor, while HomeRefreshBinding and
        // HomeSwipeBinding pass 0.
        super(null, view, 1, (LinearLayout) objects[2]);
        // Replaced by 4 when u() runs at the end of this constructor.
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
        // Slot 4 holds the included card's binding, and this binding is then stored in its q
        // field.
        this.userCardBinding = (ResultBinding) objects[4];
        if (this.userCardBinding != null) {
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
        // Forwards the same owner so the included binding receives it as well.
        userCardBinding.A(lifecycleOwner);
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding has no bits left, pending work in the included binding still counts.
        return userCardBinding.t();
    }

    @Override
    public final void u() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // The included binding is reset too, before z() is called.
        userCardBinding.u();
        z();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object obj) {
        switch (localFieldId) {
            // Id 0 is the user source that q() passes to B with the same id.
            case 0:
                return onChangeViewModelUser((z_2) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelUser(
            z_2 liveData,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(HomeViewModel homeViewModel) {
        this.viewModel = homeViewModel;
        synchronized (this) {
            // Bit 2 makes q() hand the new view model down (mask 6) and re-read the user (mask 7).
            mDirtyFlags |= 2;
        }
        n(10);
        z();
    }

    @Override
    public final void q() {
        long dirtyFlags;
        boolean hasUser;
        int visibility = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeViewModel homeViewModel = this.viewModel;
        // Worked cases: a user change alone (bits 1) passes the 7 mask but not the 6 mask, so only
        // the card's visibility is updated. setViewModel (bits 2) passes both masks.
        long userFlags = dirtyFlags & 7;
        if (userFlags != 0) {
            // A null view model gives a null source and so no user, which hides the card with 8
            // (View.GONE).
            z_2 liveData = homeViewModel != null ? homeViewModel.user : null;
            B(0, liveData);
            UserModel user = liveData != null ? (UserModel) liveData.d() : null;
            hasUser = user != null;
            if (userFlags != 0) {
                dirtyFlags = hasUser ? dirtyFlags | 16 : dirtyFlags | 8;
            }
            // The user card is hidden until a user is loaded.
            visibility = hasUser ? 0 : 8;
        }
        if ((7 & dirtyFlags) != 0) {
            // The visibility goes to the l field of the included binding.
            userCardBinding.l.setVisibility(visibility);
        }
        if ((dirtyFlags & 6) != 0) {
            // Handing the view model down lets the included binding bind its own views from the
            // same model.
            userCardBinding.setViewModel(homeViewModel);
        }
        // Called at the end of every pass, whether or not any bits were set, after the view model
        // has been handed down.
        userCardBinding.r();
    }
}
