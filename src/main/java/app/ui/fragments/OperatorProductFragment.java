/*
 * Shows one operator's products in a one-column grid whose items report selections to the host.
 * onAttach keeps the context and, when the host implements ProductSelectListener, that listener;
 * onCreate copies the products, operator and menu out of the bundle held in r. F then builds the
 * adapter from those fields, so it relies on both earlier steps having run.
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
import com.m23.ririnpulsapayment.models.objects.OperatorModel;

import java.util.ArrayList;

import app.adapters.ProdukAdapter2;

import app.util.ApiParams;

import app.transaksi.ProductSelectListener;

public class OperatorProductFragment extends androidx.fragment.app.s {
    public RecyclerView productRecycler;
    public ProdukAdapter2 adapter;
    /**
     * Untyped list read from the "products" key; stays null when r is null or the key is absent.
     */
    public ArrayList products;
    public OperatorModel operator;
    public ProductSelectListener listener;
    public KategoriMenuModel menu;
    public Context context;

    public OperatorProductFragment() {
    }

    /**
     * The context and listener are stored for F. If the host is not an ProductSelectListener,
     * listener stays null.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof ProductSelectListener) {
            this.listener = (ProductSelectListener) context;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only reads arguments when r is set; otherwise products, operator and menu stay null and
        // F falls back to the adapter constructor that takes no list.
        if (this.r != null) {
            this.products = this.r.getParcelableArrayList("products");
            this.operator = this.r.getParcelable("operator");
            this.menu = this.r.getParcelable("menu");
        }
    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_produk_list, container, false);
        this.productRecycler = view.findViewById(R.id.produk_recycler_view);
        // Uses the list-based adapter only when both products and operator are present; if either
        // is null it takes the four-argument constructor with 1, which still receives menu and a
        // possibly null listener.
        if (this.products != null && this.operator != null) {
            this.adapter = new ProdukAdapter2(this.products, this.context, this.operator, this.listener, this.menu);
        } else {
            this.adapter = new ProdukAdapter2(this.context, this.listener, this.menu, 1);
        }

        ApiParams.setGridLayout(1, this.productRecycler);
        this.productRecycler.setAdapter(this.adapter);
        return view;
    }
}
