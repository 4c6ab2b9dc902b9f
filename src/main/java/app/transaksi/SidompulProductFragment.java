/*
 * Category product list for a SidompulHost. Products come either from the "produks" argument,
 * which builds category filter items and fills the adapter at once, or from an ApiRequest2 keyed
 * by nomor and menu fields. Row clicks and the picker go to SidompulProductListener, and the
 * filter card opens through TransaksiClickListener tag 6.
 */
package app.transaksi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.PopupState;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.c_2;
import androidx.fragment.app.s;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.ItemCheckModel;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.sidompul.SidompulProdukKategoriModel;

import java.util.ArrayList;
import java.util.Iterator;

import api.request.ApiRequest2;
import app.adapters.ProdukAdapter;
import app.callback.UiTaskRunnable;
import app.databinding.FilterTextBinding;
import app.history.ResponseHandler;
import dialog.AlertDialogBuilder;
import listeners.SidompulHost;
import locator.ServiceLocator;
import app.util.ApiParams;

public class SidompulProductFragment extends s
{

    /** Read by TransaksiClickListener's filter card (a class-initialisation marker, as in RitaPilihProdukFragment). */
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Null when the context is not a SidompulHost. SidompulProductListener casts it to
     * TransaksiSidompulActivity.
     */
    public SidompulHost host;
    public RecyclerView recyclerView;
    public AlertDialogBuilder prefs;
    public ProdukAdapter adapter;
    /**
     * Treated as a list of SidompulProdukKategoriModel when iterated.
     */
    public ArrayList produks;
    public MaterialCardView filterCard;
    public PopupState picker;
    /**
     * One unchecked ItemCheckModel per category name, built once by buildCategoryItems.
     */
    public ArrayList kategoriItems;
    public String nomor;
    public KategoriMenuModel menu;
    public Context context;
    
    public SidompulProductFragment() {
        // Null marks "not loaded". buildCategoryItems relies on this to run only once.
        this.produks = null;
        this.kategoriItems = null;
    }
    
    @Override
    public final void D(final Context context) {
        this.context = context;
        super.D(context);
        if (this.context instanceof SidompulHost) {
            this.host = (SidompulHost)this.context;
        }
        else {
            this.host = null;
        }
    }
    
    @Override
    public final void E(final Bundle bundle) {
        super.E(bundle);
        if (this.r != null) {
            if (this.r.containsKey("produks")) {
                this.produks = this.r.getParcelableArrayList("produks");
            }
            // Read unconditionally, so a missing key gives null, and that null is bound and sent
            // in the request.
            this.nomor = this.r.getString("nomor");
            if (this.r.containsKey("menu")) {
                this.menu = (KategoriMenuModel)this.r.getParcelable("menu");
            }
        }
    }
    
    @Override
    public final View F(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        final FilterTextBinding binding = (FilterTextBinding)c_2.a(layoutInflater.inflate(R.layout.transaksi_fragment_pilih_hvc_produk, viewGroup, false), R.layout.transaksi_fragment_pilih_hvc_produk);
        final View root = binding.l;
        // Binds the nomor into the layout's text.
        binding.setText(this.nomor);
        this.recyclerView = (RecyclerView)root.findViewById(R.id.produk_recycler_view);
        this.filterCard = (MaterialCardView)root.findViewById(R.id.card_filter_kategori);
        this.prefs = (AlertDialogBuilder)ServiceLocator.getInstance(this.context).alertDialogBuilder;
        this.adapter = new ProdukAdapter(this.menu,this.context,new SidompulProductListener(this),2);
        ApiParams.setupRecycler(1, this.recyclerView);
        this.recyclerView.setAdapter(this.adapter);
        this.picker = new PopupState(this.context, this.z(R.string.filter_kategori), this.kategoriItems);
        final Bundle r;
        // Passed-in products are shown without a request. Otherwise products are fetched with tag
        // 26 and answered to ResponseHandler tag 18.
        if ((r = this.r) != null && r.containsKey("produks")) {
            this.buildCategoryItems();
            // The categories are flattened into sectioned rows before being set.
            this.adapter.setItems(SidompulProdukKategoriModel.getSection(this.produks));
            this.adapter.e(0, this.produks.size());
        }
        else {
            new ApiRequest2(this.nomor, this.menu.getOperators(), this.menu.getType(), this.menu.getProduk(), this.menu.getId(), this.context, this.prefs, new ResponseHandler(18, this), 26);
        }
        this.picker.e = new SidompulProductListener(this);
        this.filterCard.setOnClickListener(new TransaksiClickListener(6, this));
        return root;
    }
    
    /**
     * Builds the items only when none exist and produks is set. Three categories give three
     * unchecked items in the same order. It then posts UiTaskRunnable tag 17, which requires
     * context to be an Activity.
     */
    public final void buildCategoryItems() {
        if (this.kategoriItems == null && this.produks != null) {
            this.kategoriItems = new ArrayList();
            final Iterator<SidompulProdukKategoriModel> iterator = (Iterator<SidompulProdukKategoriModel>)this.produks.iterator();
            while (iterator.hasNext()) {
                this.kategoriItems.add(new ItemCheckModel(false, iterator.next().getNama()));
            }
            ((Activity)this.context).runOnUiThread(new UiTaskRunnable(17, this));
        }
    }
}
