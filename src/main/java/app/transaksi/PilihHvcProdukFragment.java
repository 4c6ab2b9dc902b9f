/*
 * Product-picking list that shows SimpleProdukKategoriModel items in a sectioned ProdukAdapter.
 * The items come either from a produks list in the bundle or from an ApiRequest2 built from the
 * number and the menu's operators, type, product and id. A filter card opens a PopupState fed with
 * ItemCheckModel entries, one per product name. buildCheckItems creates those entries once. Item
 * and popup selections go through SimpleProductListener instances holding this fragment. callback
 * is reset on every D to match the new context.
 */
package app.transaksi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.ItemCheckModel;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.simple.SimpleProdukKategoriModel;

import java.util.ArrayList;

import app.adapters.ProdukAdapter;
import api.request.ApiRequest2;
import app.databinding.FilterTextBinding;
import dialog.AlertDialogBuilder;
import interfaces.ProdukCallback;
import app.util.ApiParams;
import locator.ServiceLocator;
import app.callback.UiTaskRunnable;

public class PilihHvcProdukFragment extends androidx.fragment.app.s {

    /** Read by TransaksiClickListener's filter card (a class-initialisation marker, as in RitaPilihProdukFragment). */
    public static final int DEFAULT_MODE = 0;
    public Context context;
    public MaterialCardView filterCard;
    public String nomor;

    public KategoriMenuModel kategoriMenu;
    public RecyclerView produkRecyclerView;
    public AlertDialogBuilder dialog;

    public android.support.v4.media.PopupState filterAdapter;

    /**
     * Added to 1 in the setupRecycler call, so that call receives 1.
     */
    public static final int ZERO = 0;
    public ProdukAdapter produkAdapter;

    public ProdukCallback callback;

    /**
     * Stays null unless the bundle carried a produks entry.
     */
    public ArrayList<SimpleProdukKategoriModel> produks = null;

    /**
     * Null until buildCheckItems runs with a product list. After that it is never rebuilt.
     */
    public ArrayList<ItemCheckModel> checkItems = null;

    @Override
    public final void D(Context context) {
        this.context = context;
        super.D(context);
        if (context instanceof ProdukCallback) {
            this.callback = (ProdukCallback) this.context;
        } else {
            // The explicit null drops a callback left from an earlier context when the new one is
            // not a ProdukCallback.
            this.callback = null;
        }

    }

    @Override
    public final void E(Bundle bundle) {
        super.E(bundle);
        // nomor is read every time and may be null. produks and menu are only overwritten when
        // their keys exist, so an earlier value survives a missing key.
        if (this.r != null) {
            if (this.r.containsKey("produks")) {
                this.produks = this.r.getParcelableArrayList("produks");
            }
            this.nomor = this.r.getString("nomor");
            if (this.r.containsKey("menu")) {
                this.kategoriMenu = this.r.getParcelable("menu");
            }
        }
    }

    @Override
    public final View F(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        FilterTextBinding binding = (FilterTextBinding) androidx.databinding.c_2.a(
                layoutInflater.inflate(R.layout.transaksi_fragment_pilih_hvc_produk, viewGroup, false),
                R.layout.transaksi_fragment_pilih_hvc_produk);
        View view = binding.l;
        // The binding receives nomor directly, so the layout shows the number the list is for.
        binding.setText(this.nomor);
        produkRecyclerView = view.findViewById(R.id.produk_recycler_view);
        filterCard = view.findViewById(R.id.card_filter_kategori);

        // The shared dialog is cast to AlertDialogBuilder and later handed to ApiRequest2.
        dialog = (AlertDialogBuilder) ServiceLocator.getInstance(this.context).dialog;
        SimpleProductListener produkListener = new SimpleProductListener(this);
        produkAdapter = new ProdukAdapter(this.kategoriMenu, this.context, produkListener, 3);
        ApiParams.setupRecycler(ZERO + 1, this.produkRecyclerView);
        this.produkRecyclerView.setAdapter(this.produkAdapter);

        // checkItems is passed here as it stands, before buildCheckItems runs on the
        // bundled-products path below.
        filterAdapter = new android.support.v4.media.PopupState(this.context, z(R.string.filter_kategori), checkItems);
        // Bundled produks skip the network. The adapter gets the list grouped by getSection, and e
        // is called with 0 and the list size, for example 0 and 5 for five products.
        if (this.r != null && this.r.containsKey("produks")) {
            buildCheckItems();
            produkAdapter.updateItems(SimpleProdukKategoriModel.getSection(this.produks));
            produkAdapter.e(0, this.produks.size());
        } else {
            // Without bundled produks, kategoriMenu must be present. The reply goes to
            // ResponseCallback with code 4, and 27 is the request's last argument.
            new ApiRequest2(nomor, this.kategoriMenu.getOperators(), this.kategoriMenu.getType(), this.kategoriMenu.getProduk(),
                    this.kategoriMenu.getId(), this.context, dialog, new ResponseCallback(4, this), 27);
        }
        filterAdapter.e = new SimpleProductListener(this);
        // Code 7 picks the filter-card branch of TransaksiClickListener for this fragment.
        filterCard.setOnClickListener(new TransaksiClickListener(7, this));
        return view;
    }

    /**
     * Does nothing when the checks already exist or there is no product list. Otherwise every
     * product becomes an unchecked ItemCheckModel named after it, in list order, so three products
     * give three false entries. It then posts UiTaskRunnable code 18 through runOnUiThread, which
     * requires the context to be an Activity.
     */
    public final void buildCheckItems(){
        if(checkItems == null && produks != null) {
            checkItems = new ArrayList<>();
            for (SimpleProdukKategoriModel produk : this.produks) {
                checkItems.add(new ItemCheckModel(false, produk.getNama()));
            }
            ((Activity) context).runOnUiThread(
                    new UiTaskRunnable(18, this));
        }
    }
}
