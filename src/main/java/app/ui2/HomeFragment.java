package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.KategoriMenuActivity;
import com.m23.ririnpulsapayment.activity.TopupActivity;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.KategoriModel;

import java.util.ArrayList;
import java.util.List;

import api.request.ApiRequest;
import api.request.ApiRequest2;
import app.adapters.KategoriListener;
import app.adapters.MultiListAdapter;
import app.databinding.HomeBaseBinding;
import app.payment2.AppUtils;
import dialog.AlertDialogBuilder;
import locator.ServiceLocator;
import viewmodel.HomeViewModel;

/**
 * Home tab of MainActivity: the user card (bound to HomeViewModel), the banner pager, the running
 * text and the menu categories. Opening it and pulling to refresh load the user, the banners, the
 * menus, the running text, the popup and the operator settings; the refresh indicator stops once
 * the four list requests have answered (bannerTick counts them).
 */
public class HomeFragment extends androidx.fragment.app.s implements KategoriListener {
    /** Answers that end one refresh (banners, menus, running text, operators). */
    public static final int REQUESTS_PER_REFRESH = 4;

    public Context context;
    public HomeViewModel homeViewModel;
    public HomeBaseBinding binding;
    public AlertDialogBuilder queue;

    public SwipeRefreshLayout swipeRefresh;
    public MaterialCardView runningTextCard;
    public TextView runningText;
    public ViewPager2 bannerPager;
    public TabLayout bannerIndicator;
    public RecyclerView kategoriListView;

    public MultiListAdapter bannerAdapter;
    public MultiListAdapter kategoriAdapter;

    /** Listener of the operator settings request; the other requests get their own. */
    public HomeRequestCallback homeCallback;
    /** Answers received in the current refresh, minus one. */
    public int bannerTick;

    @Override
    public void D(Context context) {
        super.D(context);
        this.context = context;
    }

    @Override
    public View F(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.main_fragment_home, container, false);
        View view = binding.getRoot();
        binding.A(U());
        homeViewModel = (HomeViewModel) new ViewModelProvider(U()).get(HomeViewModel.class);
        binding.setViewModel(homeViewModel);
        queue = (AlertDialogBuilder) ServiceLocator.getInstance(context).dialogBuilder;

        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        runningTextCard = view.findViewById(R.id.card_runningtext);
        runningText = view.findViewById(R.id.text_runningtext);
        bannerPager = view.findViewById(R.id.viewpager_banner);
        bannerIndicator = view.findViewById(R.id.tablayout_indicator);
        kategoriListView = view.findViewById(R.id.kategoriListView);
        // The user card's Top Up opens the top-up screen, as the Akun tab's "Isi Saldo" card does.
        view.findViewById(R.id.btn_topup).setOnClickListener(v -> context.startActivity(new Intent(context, TopupActivity.class)));

        bannerAdapter = new MultiListAdapter(context, new ArrayList());
        bannerPager.setAdapter(bannerAdapter);
        new TabLayoutMediator(bannerIndicator, bannerPager, (tab, position) -> { }).attach();

        kategoriAdapter = new MultiListAdapter(new ArrayList(), context);
        kategoriAdapter.listener = this;
        kategoriListView.setLayoutManager(new LinearLayoutManager(context));
        kategoriListView.setAdapter(kategoriAdapter);

        homeCallback = new HomeRequestCallback(this, HomeRequestCallback.OPERATORS);
        swipeRefresh.setOnRefreshListener(this::refresh);
        refresh();
        return view;
    }

    /** Reloads everything the home tab shows. */
    public final void refresh() {
        bannerTick = 0;
        swipeRefresh.setRefreshing(true);
        homeViewModel.refresh();
        new ApiRequest(context, queue, new HomeRequestCallback(this, HomeRequestCallback.BANNERS), HomeRequestCallback.BANNERS);
        new ApiRequest(context, queue, new HomeRequestCallback(this, HomeRequestCallback.MENUS), 23);
        new ApiRequest2(context, queue, new HomeRequestCallback(this, HomeRequestCallback.RUNNING_TEXT), 22);
        new ApiRequest2(context, queue, new HomeRequestCallback(this, HomeRequestCallback.POPUP), HomeRequestCallback.POPUP);
        new ApiRequest2((List) null, context, queue, homeCallback);
    }

    /** Counts one answered request; the last one of a refresh stops the refresh indicator. */
    public final void requestDone() {
        if (bannerTick == REQUESTS_PER_REFRESH - 1) {
            swipeRefresh.setRefreshing(false);
            bannerTick = 0;
        } else {
            bannerTick++;
        }
    }

    /** "More" of a category: the category's full menu list. */
    @Override
    public void onKategoriClick(KategoriModel kategori) {
        Intent intent = new Intent(context, KategoriMenuActivity.class);
        intent.putExtra("kategori", kategori);
        context.startActivity(intent);
    }

    @Override
    public void onMenuClick(KategoriMenuModel menu) {
        AppUtils.navigateToMenu(context, menu);
    }
}
