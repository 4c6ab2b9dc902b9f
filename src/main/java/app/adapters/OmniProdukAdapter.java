/*
 * Shows product cards in one of two states fixed by the constructor. The listener-only constructor
 * makes a loading adapter that reports six shimmering placeholders. The constructor taking a list
 * copies it and shows one card per OmniProdukModel. Binding a real item stops the shimmer, fills
 * in the name, formatted price and duration, and clears the views' backgrounds. The buy button's
 * handler is set up in ProdukCardViewHolder.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.omni.OmniProdukModel;
import app.payment2.AppUtils;
import app.listener.OmniListener;

import java.util.ArrayList;

public final class OmniProdukAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final OmniListener listener;
    /**
     * loading is final, so an adapter made in the loading state shows placeholders for its whole
     * life.
     */
    public final Boolean loading;
    public ArrayList items = new ArrayList();


    public OmniProdukAdapter(Context context, OmniListener listener) {
        this.listener = listener;
        this.context = context;
        this.loading = true;
    }

    public OmniProdukAdapter(ArrayList items, Context context, OmniListener listener) {
        // The list is copied, so later changes to the caller's list do not reach this adapter.
        this.items = new ArrayList(items);
        this.listener = listener;
        this.context = context;
        this.loading = false;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProdukCardViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.list_omni_produk_card, parent, false));
    }

    @Override
    public int getItemCount() {
        // Six placeholder cards while loading, otherwise one card per item.
        return loading ? 6 : items.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,  final int position) {
        ProdukCardViewHolder produkHolder = (ProdukCardViewHolder) holder;
        // An exception thrown while binding is caught and ignored, so the row keeps whatever its
        // views showed before.
        try {
            if (loading) {
                produkHolder.shimmer.startShimmer();
            } else {
                produkHolder.shimmer.stopShimmer();
                produkHolder.shimmer.setShimmer(null);
                final OmniProdukModel produk = (OmniProdukModel) items.get(position);
                produkHolder.title.setText(produk.getNama());
                produkHolder.title.setBackground(null);
                LayoutInflater inflater = LayoutInflater.from(context);
                produkHolder.price.setText(AppUtils.formatNumberString(produk.getHarga()));
                produkHolder.price.setBackground(null);

                produkHolder.pricesLayout.setBackground(null);
                produkHolder.duration.setText(produk.getDurasi());
                produkHolder.duration.setBackground(null);
                // The currency label and buy button are made visible here, only when a real item
                // is bound.
                produkHolder.priceCurrency.setVisibility(View.VISIBLE);
                produkHolder.buyButton.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){

        }
    }
}
