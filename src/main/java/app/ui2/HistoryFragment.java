/*
 * Shows the history screen: a toolbar titled with R.string.riwayat above tabs tied to a ViewPager
 * whose pages come from a TabPagerAdapter built with n(). setupWithViewPager makes the tabs follow
 * the pager's pages. Toolbar and tab styling runs last, and any exception it throws is swallowed,
 * so the view is returned unstyled rather than failing.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.s;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.adapters.TabPagerAdapter;

public class HistoryFragment extends s {

    public Context context;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public MaterialToolbar toolbar;

    @Override
    public void D(Context context) {
        super.D(context);
        this.context = context;
    }

    @Override
    public View F(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.main_fragment_history, container, false);

        tabLayout = view.findViewById(R.id.history_tab);
        viewPager = view.findViewById(R.id.history_viewpager);
        toolbar = view.findViewById(R.id.topAppBar);
        toolbar.setTitle(R.string.riwayat);
        TabPagerAdapter adapter = new TabPagerAdapter(n());
        // ViewPager treats any limit below 1 as 1, so the neighbouring pages are still kept alive
        // despite the 0 passed here.
        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        try {
            ViewUtils.styleToolbar(context, toolbar);
            ViewUtils.styleTabs(context, tabLayout);
        } catch (Exception e) {
            // styling failures are ignored
        }

        return view;
    }
}
