/*
 * Shows the product categories available for a number, with the category named Terbaik split into
 * its own row and a filter dialog listing the rest. D keeps the context and, when it implements
 * RitaHost, the host; E reads preloaded categories, nomor and menu from r; F binds nomor into the
 * layout, sets up both lists and the filter dialog, then either uses the preloaded categories or
 * requests them. Both paths end in showTerbaikKategori, which extracts the Terbaik category,
 * builds checkItems once and posts RitaUiUpdater runs to redraw. produkKategoriList,
 * terbaikKategori and checkItems are shared with RitaPilihProdukCallback and RitaUiUpdater.
 */
package app.transaksi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.s;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.ItemCheckModel;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.rita.RitaProdukKategoriModel;

import java.util.ArrayList;

import api.request.ApiRequest2;
import app.adapters.MultiTypeAdapter;
import app.adapters.ProdukAdapter;
import dialog.AlertDialogBuilder;
import app.databinding.TextBinding;
import app.databinding.BestProductBinding;
import locator.ServiceLocator;
import app.util.ApiParams;

public class RitaPilihProdukFragment
        extends s {

    public static final int DEFAULT_FLAG = 0;

    public KategoriMenuModel menu;

    public Context context;

    @Nullable
    public RitaHost host;

    public AlertDialogBuilder alertDialog;

    public ArrayList produkKategoriList = null;

    public ProdukAdapter produkAdapter;

    public android.support.v4.media.PopupState filterDialog;

    public MaterialCardView filterCard;

    @Nullable
    public RecyclerView produkRecyclerView, terbaikRecyclerView;

    public LinearLayout terbaikLayout;

    public MultiTypeAdapter terbaikAdapter;

    public RitaProdukKategoriModel terbaikKategori = null;

    public String nomor;

    public ArrayList checkItems = null;

    @Override
    public final void D(@NonNull Context context) {
        this.context = context;
        super.D(context);
        if (this.context instanceof RitaHost) {
            host = (RitaHost) this.context;

        } else {
            host = null;
        }
    }

    @Override
    public final void E(@Nullable Bundle savedInstanceState) {
        super.E(savedInstanceState);
        if (r != null) {
            // Preloaded categories under produks let F skip the network request.
            if (r.containsKey("produks")) {
                produkKategoriList = r.getParcelableArrayList("produks");
            }
            // nomor is read without a key check, so it is null when absent and is then both bound
            // into the layout and sent with the request.
            nomor = r.getString("nomor");

            if (r.containsKey("menu")) {
                menu = r.getParcelable("menu");
            }
        }
    }

    @Override
    public final View F(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        TextBinding binding = (TextBinding) androidx.databinding.c_2.a(inflater.inflate(
                R.layout.transaksi_fragment_pilih_rita_produk, container, false),
                R.layout.transaksi_fragment_pilih_rita_produk);
        View v = binding.l;
        // Set the nomor variable, mark it dirty and request a rebind
        BestProductBinding bindingImpl = (BestProductBinding) binding;
        bindingImpl.mLabel = nomor;
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.n(2);
        bindingImpl.z();

        produkRecyclerView = v.findViewById(R.id.produk_recycler_view);
        terbaikRecyclerView = v.findViewById(R.id.produk_terbaik_recycler_view);
        filterCard = v.findViewById(R.id.card_filter_kategori);
        terbaikLayout = v.findViewById(R.id.rita_terbaik_layout);

        alertDialog = (AlertDialogBuilder) ServiceLocator.get(context).alertBuilder;
        produkAdapter = new ProdukAdapter(menu, context, new RitaPilihProdukCallback(
                this), 1);
        ApiParams.setupLayoutManager(1, produkRecyclerView);
        produkRecyclerView.setAdapter(produkAdapter);

        // Each adapter and the request get their own RitaPilihProdukCallback, all pointing back at
        // this fragment.
        terbaikAdapter = new MultiTypeAdapter(new RitaPilihProdukCallback(this));
        ApiParams.setupLayoutManager(0, terbaikRecyclerView);
        terbaikRecyclerView.setAdapter(terbaikAdapter);

        // checkItems is normally still null here; the type-1 RitaUiUpdater later hands the built
        // list to filterDialog.b.
        filterDialog = new android.support.v4.media.PopupState(
                context,
                z(R.string.filter_kategori),
                checkItems
        );

        if (r != null && r.containsKey("produks")) {
            showTerbaikKategori();

        } else {
            // This path needs menu to be set, since its id is sent along with nomor.
            new ApiRequest2(nomor, menu.getId(), context, alertDialog,
                    new RitaPilihProdukCallback(this));
        }
        filterDialog.e = new RitaPilihProdukCallback(this);
        filterCard.setOnClickListener(new TransaksiClickListener(5, this));

        return v;
    }

    public final void showTerbaikKategori() {
        if (produkKategoriList != null) {
            for (RitaProdukKategoriModel k : (ArrayList<RitaProdukKategoriModel>) produkKategoriList) {
                // The name match ignores case and is skipped when only one category exists, so a
                // lone Terbaik stays in the main list: [Pulsa, terbaik] yields terbaikKategori =
                // terbaik and leaves [Pulsa], while [Terbaik] is left as it is.
                if (k.getNama().equalsIgnoreCase("Terbaik") && produkKategoriList.size() > 1) {
                    terbaikKategori = k;
                    break;
                }
            }

            if (terbaikKategori != null) {
                // Removing after the loop avoids changing the list while iterating; the main list
                // then holds only the other categories.
                produkKategoriList.remove(terbaikKategori);
            }
        }

        // checkItems is built after the removal, so the extracted category is left out of the
        // filter list.
        buildCheckItems();
        ((Activity) context).runOnUiThread(new RitaUiUpdater(this, 0));
    }

    public final void buildCheckItems() {
        // The check list is built once; later calls keep it even if produkKategoriList changes,
        // and every entry starts unchecked with its category name.
        if (checkItems == null && produkKategoriList != null) {
            checkItems = new ArrayList();
            for (RitaProdukKategoriModel k : (ArrayList<RitaProdukKategoriModel>) produkKategoriList) {
                checkItems.add(new ItemCheckModel(false, k.getNama()));
            }
            ((Activity) context).runOnUiThread(new RitaUiUpdater(this, 0b1));
        }
    }
}
