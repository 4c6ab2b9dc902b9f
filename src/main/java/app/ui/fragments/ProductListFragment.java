/*
 * Lists products in a one-column grid whose adapter reports to the host when the host implements
 * OmniListener. onAttach keeps the context and listener, onCreate reads the product list from the
 * bundle in r, and F picks the adapter constructor based on whether that list was found.
 */
package app.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;

import java.util.ArrayList;

import app.adapters.OmniProdukAdapter;

import app.util.ApiParams;

import app.listener.OmniListener;

public class ProductListFragment extends androidx.fragment.app.s {
    public RecyclerView productRecycler;
    public ArrayList products;
    public Context context;
    public OmniProdukAdapter adapter;
    /**
     * Null when the host context is not an OmniListener; the adapter receives it as is.
     */
    public OmniListener listener;

    public ProductListFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof OmniListener) {
            this.listener = (OmniListener) context;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without r, products stays null and F builds the adapter with no list.
        if (this.r != null) {
            this.products = this.r.getParcelableArrayList("products");
            KategoriMenuModel menu = this.r.getParcelable("menu");
        }

    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_produk_list, container, false);
        this.productRecycler = view.findViewById(R.id.produk_recycler_view);
        // A missing "products" entry leads to the two-argument constructor, which takes only the
        // context and listener.
        if (this.products != null) {
            this.adapter = new OmniProdukAdapter(this.products, this.context, this.listener);
        } else {
            this.adapter = new OmniProdukAdapter(this.context, this.listener);
        }

        ApiParams.setGridLayout(1, this.productRecycler);
        this.productRecycler.setAdapter(this.adapter);
        return view;
    }
}
