/*
 * Feeds a recycler list from a flat list of ProdukListItem rows, where each row's viewType picks
 * an operator header card or a product card. Until setData runs, the list reports six rows, all of
 * product type, so each shows only a running shimmer. setData stores the rows and clears loading,
 * after which binding fills each card from its row's title or ProductModel. getFilter returns the
 * TypedFilter built on this adapter.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g0_2;
import androidx.recyclerview.widget.g1_2;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;

import java.util.ArrayList;

import app.callback2.TaggedCallback;
import app.filter.TypedFilter;
import app.items.ProdukListItem;
import app.payment2.AppUtils;

/**
 * Products of a menu grouped by operator (NomorProductFragment): rows of view type 0 are operator
 * headers, type 1 products. Typing a number narrows the list to the operators whose prefixes fit
 * it (TypedFilter kind 9); a tapped product goes to the listener (c_2 code 23). Shows six
 * placeholder rows until setData.
 */
public final class OperatorListAdapter extends g0_2 implements Filterable {
    public final Context context;
    public final TaggedCallback listener;
    public final KategoriMenuModel menu;
    public final TypedFilter filter;
    public ArrayList<OperatorModel> operators;
    public ArrayList<ProdukListItem> allItems = new ArrayList<>();
    public ArrayList<ProdukListItem> items = new ArrayList<>();
    /**
     * Starts true; only setData sets it false, and nothing shown sets it back.
     */
    public boolean loading = true;

    public OperatorListAdapter(Context context, TaggedCallback listener, KategoriMenuModel menu) {
        this.context = context;
        this.listener = listener;
        this.menu = menu;
        this.filter = new TypedFilter(this, 9);
    }

    /**
     * Shows the operators' products; the filter starts again from the whole list.
     */
    public final void setData(ArrayList<OperatorModel> operators, ArrayList<ProdukListItem> rows) {
        this.operators = operators;
        // allItems and items get separate copies, so changing one list leaves the other and the
        // caller's list unchanged.
        this.allItems = new ArrayList<>(rows);
        this.items = new ArrayList<>(rows);
        this.loading = false;
        d();
    }

    @Override
    public final int a() {
        // While loading this is six however many rows exist, so a() must not be taken as
        // items.size() then.
        return loading ? 6 : items.size();
    }

    @Override
    public final int c(int position) {
        // Loading rows are all type 1, so only product cards are built as placeholders and no
        // header tries to read the empty items list.
        return loading ? 1 : items.get(position).viewType;
    }

    @Override
    public final g1_2 g(RecyclerView parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 0 gives a header; any other type gives a product card.
        if (viewType == 0) {
            return new HeaderViewHolder(inflater.inflate(R.layout.list_digipos_produk_header, parent, false));
        }
        return new ProductViewHolder4(this, inflater.inflate(R.layout.list_produk_card, parent, false));
    }

    @Override
    public final void f(g1_2 holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            // A header bound while loading keeps its old text instead of reading a row that may
            // not exist.
            if (!loading) {
                ((HeaderViewHolder) holder).titleText.setText(items.get(position).title);
            }
            return;
        }
        ProductViewHolder4 row = (ProductViewHolder4) holder;
        // A placeholder card reads no data, because items may still be empty.
        if (loading) {
            row.shimmerFrame.startShimmer();
            return;
        }
        row.shimmerFrame.stopShimmer();
        // From here the shimmer is stopped and the fields' backgrounds cleared as the card shows
        // real data.
        row.shimmerFrame.setShimmer(null);
        ProductModel product = (ProductModel) items.get(position).data;
        row.title.setText(String.valueOf(product.getNamaproduk()));
        row.title.setBackground(null);
        row.desc.setText(product.getDeskripsi());
        row.desc.setBackground(null);
        row.priceCurrency.setVisibility(View.VISIBLE);
        // A product on promotion shows the promo price, with the normal price struck through.
        if (product.getPromo()) {
            row.price.setText(AppUtils.formatNumber(product.getHargapromo()));
            row.pricePromo.setText(AppUtils.formatNumber(product.getHarga()));
            row.pricePromo.setVisibility(View.VISIBLE);
            row.textPromo.setVisibility(View.VISIBLE);
        } else {
            row.price.setText(AppUtils.formatNumber(product.getHarga()));
            row.pricePromo.setVisibility(View.GONE);
            row.textPromo.setVisibility(View.GONE);
        }
        row.price.setBackground(null);
        // The points label shows only above zero, though its text is set either way, for example
        // "0 Poin" while hidden.
        row.textPoin.setVisibility(product.getPoin() > 0 ? View.VISIBLE : View.GONE);
        row.textPoin.setText(product.getPoin() + " Poin");
    }

    @Override
    public final Filter getFilter() {
        return filter;
    }
}
