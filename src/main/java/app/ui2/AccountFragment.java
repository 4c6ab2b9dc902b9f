/*
 * Builds the account screen. The override of D keeps the context, and F inflates the layout
 * through the data binding, attaches the shared HomeViewModel taken from U(), finds the six
 * shortcut cards and the menu list, and wires them. Each card gets a MenuClickListener that
 * carries its own index. The menu list shows three PreferenceMenuKategoriModel sections, flattened
 * by PreferenceMenuModel.getSection into one MenuListAdapter. F reads context, so D has to run
 * before it.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.c_2;
import androidx.fragment.app.s;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.PreferenceMenuKategoriModel;
import com.m23.ririnpulsapayment.models.objects.PreferenceMenuModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import java.util.ArrayList;

import app.util.ApiParams;
import app.adapters.MenuListAdapter;
import dialog.AlertDialogBuilder;
import app.databinding.DashboardBalanceBinding;
import app.databinding.PriceSummaryBindingBase;
import androidx.lifecycle.ViewModelProvider;
import locator.ServiceLocator;
import viewmodel.HomeViewModel;

public class AccountFragment extends s {

    /**
     * Section list handed to the adapter. It is filled only while menuAdapter is null, so it holds
     * exactly three entries however often the view is recreated.
     */
    public final ArrayList<PreferenceMenuKategoriModel> menuItems = new ArrayList<>();
    public Context context;
    public MenuListAdapter menuAdapter;
    /**
     * Session object fetched from the ServiceLocator and cast to AlertDialogBuilder; it is
     * assigned here but not read anywhere else in this class.
     */
    public AlertDialogBuilder userSession;
    public HomeViewModel viewModel;
    public PriceSummaryBindingBase binding;
    public MaterialCardView
            registerCard,
            topUpCard,
            scanCard,
            pointsCard,
            commissionCard,
            complaintCard;
    public RecyclerView menuRecycler;

    @Override
    public void D(Context context) {
        super.D(context);
        this.context = context;
    }

    @Override
    public View F(LayoutInflater inflater, ViewGroup container) {
        binding = (PriceSummaryBindingBase) c_2.a(
                inflater.inflate(R.layout.main_fragment_akun, container, false),
                R.layout.main_fragment_akun);
        View view = binding.l;

        binding.A(U());
        // The provider is keyed on U() rather than on this fragment, so this screen gets the same
        // HomeViewModel instance as anything else that asks that owner for the class.
        HomeViewModel model = viewModel = (HomeViewModel) new ViewModelProvider(U()).get(HomeViewModel.class);
        DashboardBalanceBinding boundLayout = (DashboardBalanceBinding) binding;
        boundLayout.viewModel = model;
        // mark the view model binding as changed and rebind
        synchronized (boundLayout) {
            // Bit 2 of mDirtyFlags marks the viewModel variable as changed, and it is set under
            // the binding's own lock. Without it the rebind that follows would not pick up the
            // model just assigned.
            boundLayout.mDirtyFlags |= 2L;
        }
        boundLayout.n(10);
        boundLayout.z();

        userSession = (AlertDialogBuilder) ServiceLocator.get(context).session;

        registerCard = view.findViewById(R.id.card_daftaragen);
        topUpCard = view.findViewById(R.id.card_isisaldo);
        scanCard = view.findViewById(R.id.card_scan);
        pointsCard = view.findViewById(R.id.card_tukarpoin);
        commissionCard = view.findViewById(R.id.card_komisi);
        complaintCard = view.findViewById(R.id.card_komplain);
        menuRecycler = view.findViewById(R.id.recyclerview_menu);

        MaterialCardView header = view.findViewById(R.id.card_header);
        // The header colour is a colour string from ViewUtils.getPrimaryColor. Color.parseColor
        // throws IllegalArgumentException if the string is not in a format it accepts.
        header.setBackgroundColor(Color.parseColor(ViewUtils.getPrimaryColor(context)));

        // Indexes 0 to 5 pick the action inside MenuClickListener. Complaint uses 4 and commission
        // uses 5, which is not the order of the fields above.
        registerCard.setOnClickListener(new MenuClickListener(this, 0));
        topUpCard.setOnClickListener(new MenuClickListener(this, 1));
        scanCard.setOnClickListener(new MenuClickListener(this, 2));
        pointsCard.setOnClickListener(new MenuClickListener(this, 3));
        complaintCard.setOnClickListener(new MenuClickListener(this, 4));
        commissionCard.setOnClickListener(new MenuClickListener(this, 5));

        // The adapter and its sections are built once and reused when the view is created again,
        // so the three sections are never added twice.
        if (menuAdapter == null) {
            menuItems.add(new PreferenceMenuKategoriModel("Informasi", new PreferenceMenuList(this, 0)));
            menuItems.add(new PreferenceMenuKategoriModel("Akun", new PreferenceMenuList(this, 1)));
            menuItems.add(new PreferenceMenuKategoriModel("", new PreferenceMenuList(this, 2)));
            menuAdapter = new MenuListAdapter(PreferenceMenuModel.getSection(menuItems), context, new MainCallback(1, this));
        }

        ApiParams.setColumns(1, menuRecycler);
        menuRecycler.setAdapter(menuAdapter);

        return view;
    }
}
