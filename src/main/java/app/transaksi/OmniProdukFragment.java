/*
 * Fragment that shows omni products for a number as tabbed pages. E reads the number and an
 * optional menu from its arguments. F inflates the layout, binds the number into it, styles the
 * tab strip and sends an ApiRequest whose ActionDispatcher holds this fragment as host and the
 * binding as payload, which is the shape BackgroundTask case 0 reads. That case then builds the
 * MenuPagerAdapter and fills the public adapter, viewPager and tabLayout fields.
 */
package app.transaksi;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.c_2;
import androidx.fragment.app.s;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import api.request.ApiRequest;
import app.adapters.MenuPagerAdapter;
import app.callback2.ActionDispatcher;
import app.databinding.PagerListBinding;
import app.databinding.ProductTabBinding;
import locator.ServiceLocator;
import app.listener.OmniListener;
import dialog.AlertDialogBuilder;

import com.google.android.material.tabs.TabLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import java.util.ArrayList;

public class OmniProdukFragment extends s {

    public Context context;

    public ViewPager viewPager;
    public MenuPagerAdapter adapter;

    public String nomor;
    public KategoriMenuModel menu;

    /**
     * Still null when F passes it to the binding's setItems.
     */
    public ArrayList items = null;
    public TabLayout tabLayout;

    public OmniProdukFragment() {
        // Required empty public constructor
    }

    @Override
    public final void D(Context context) {

        this.context = context;
        super.D(context);

        if (context instanceof OmniListener) {
            OmniListener listener = (OmniListener) context;
        }
    }

    @Override
    public final void E(Bundle savedInstanceState) {

        super.E(savedInstanceState);
        if (this.r != null) {
            nomor = this.r.getString("nomor");
            // menu is read only when the key exists, so otherwise it stays null.
            if (this.r.containsKey("menu")) {
                menu = this.r.getParcelable("menu");
            }
        }
    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {

        PagerListBinding binding = (PagerListBinding) c_2.a(inflater.inflate(R.layout.transaksi_fragment_pilih_omni_produk,
                container, false), R.layout.transaksi_fragment_pilih_omni_produk);
        View root = binding.l;
        // Bind the number and rebind the layout at once
        ProductTabBinding bindingImpl = (ProductTabBinding) binding;
        bindingImpl.mAmountText = nomor;
        // The number field is set and dirty bit 1 is raised inside the binding's lock before
        // property 2 is notified and bindings run, so the rebind sees the new value.
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(2);
        bindingImpl.executePendingBindings();
        binding.setItems(items);

        RecyclerView produkRecyclerView = root.findViewById(R.id.produk_recycler_view);
        viewPager = root.findViewById(R.id.produk_viewpager);
        tabLayout = root.findViewById(R.id.produk_tab);
        ViewUtils.styleTabLayout(context, tabLayout);

        AlertDialogBuilder apiClient = ((AlertDialogBuilder) ServiceLocator.locate(context).apiClient);
        // The request object is not kept; results come back only through the dispatcher.
        new ApiRequest(nomor, context, apiClient, new ActionDispatcher(this, 11, binding), 29);
        return root;

    }
}
