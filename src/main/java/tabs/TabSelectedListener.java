package tabs;

import com.google.android.material.tabs.TabLayout;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiVoucherActivity;

import app.transaksi.NomorVoucherFragment;

/**
 * Tab listener; kind 1 serves NomorVoucherFragment: the chosen tab (0 numbers one by one, 1 a
 * range) is kept on the voucher activity, which reads it when the numbers are submitted.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final Object target;

    public TabSelectedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        NomorVoucherFragment fragment = (NomorVoucherFragment) this.target;
        ((TransaksiVoucherActivity) fragment.listener).selectedTab = tab.getPosition();
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
