/*
 * Binds rows of a transaction-history list in one of two layouts, chosen once by the viewType
 * passed to the constructor. A viewType of 0 shows cashier transactions (PosTransactionModel) on
 * list_kasir_transaksi_card, and any other value shows HistoryTransaksiModel purchases on
 * list_transaksi_card. In both layouts a holder whose f value is 0 is a date header that takes its
 * text from the ProdukListItem title, and one whose f value is 1 is a transaction card. Cards show
 * a shimmer with blank fields while the inherited loading flag is set or the item is a
 * placeholder. Otherwise they fill in text, a status label from the shared map, a status colour
 * and a formatted price. g builds the holder classes that f casts to, so both must use the same
 * viewType and 0/1 numbering.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.TaggedCallback;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.HistoryTransaksiModel;
import com.m23.ririnpulsapayment.models.objects.PosTransactionModel;
import app.items.ProdukListItem;
import app.payment2.AppUtils;

import java.util.HashMap;

public final class HistoryTransaksiAdapter extends LoadableAdapter
{
    /**
     * Status string to label text, used by both layouts through String.valueOf(status). A status
     * with no entry yields null, which leaves the status view empty.
     */
    public final HashMap statusLabels;
    /**
     * 0 selects the cashier layout in both f and g; every other value falls to the default history
     * layout.
     */
    public final int viewType;

    public HistoryTransaksiAdapter(Context context, TaggedCallback callback, int viewType)
    {
        super(context, callback);
        // Loaded once per adapter and shared by every bind.
        this.statusLabels = HistoryTransaksiModel.getStatusTransaksi();
        this.viewType = viewType;
    }

    @Override
    public final void f(androidx.recyclerview.widget.g1_2 cc, int position)
    {
        int type = this.viewType;
        Context context = this.context;
        HashMap hashmap = this.statusLabels;
        switch (type)
        {
            case 0:
                // The holder's f value picks the row shape: 0 is a date header, 1 is a card, and
                // any other value returns with the holder left untouched.
                int itemviewtype = cc.f;
                if (itemviewtype != 0)
                {
                    if (itemviewtype != 1)
                    {
                        return;
                    }
                    // This cast relies on g having built a TransactionViewHolder3 for value 1 when
                    // viewType is 0.
                    TransactionViewHolder3 transactionViewHolder = (TransactionViewHolder3)cc;
                    boolean loadingstate = this.loading;
                    ShimmerFrameLayout shimmerlayout = transactionViewHolder.shimmerLayout;
                    MaterialTextView namatextview = transactionViewHolder.productText;
                    MaterialTextView statustextview = transactionViewHolder.statusText;
                    MaterialTextView waktutextview = transactionViewHolder.timeText;
                    MaterialTextView materialtextview = transactionViewHolder.priceText;
                    View view = transactionViewHolder.currencyText;
                    // While loading, the item at position is never read, so the list may still be
                    // empty. The fields are cleared and given the shimmer colour as bars. The
                    // currency view uses INVISIBLE rather than GONE, so the card keeps its width.
                    if (loadingstate)
                    {
                        shimmerlayout.startShimmer();
                        shimmerlayout.showShimmer(true);
                        namatextview.setText(null);
                        namatextview.setBackgroundResource(R.color.shimmerBackground);
                        statustextview.setText(null);
                        waktutextview.setText(null);
                        materialtextview.setText(null);
                        materialtextview.setBackgroundResource(R.color.shimmerBackground);
                        view.setVisibility(View.INVISIBLE);
                        return;
                    } else if (((ProdukListItem)this.items.get(position)).isPlaceholder)
                    {
                        // Placeholder items get the same skeleton look as the loading state, so a
                        // partly loaded list looks uniform.
                        shimmerlayout.startShimmer();
                        shimmerlayout.showShimmer(true);
                        namatextview.setText(null);
                        namatextview.setBackgroundResource(R.color.shimmerBackground);
                        statustextview.setText(null);
                        waktutextview.setText(null);
                        materialtextview.setText(null);
                        materialtextview.setBackgroundResource(R.color.shimmerBackground);
                        view.setVisibility(View.INVISIBLE);
                        return;
                    } else {
                        // Holders are reused, so a card that last showed a skeleton must stop its
                        // shimmer and drop the shimmer backgrounds before real data is shown.
                        shimmerlayout.stopShimmer();
                        shimmerlayout.hideShimmer();
                        PosTransactionModel transaksi = (PosTransactionModel)((ProdukListItem)this.items.get(position)).data;
                        namatextview.setText(transaksi.getMetode());
                        namatextview.setBackground(null);
                        // The status is converted to a string once, so the label lookup and the
                        // colour checks use the same key. "1" is green, "2" is red, and anything
                        // else uses the default text colour.
                        String statusString = String.valueOf(transaksi.getStatus());
                        statustextview.setText((CharSequence)hashmap.get(statusString));
                        statustextview.setBackground(null);
                        if (statusString.equals("1"))
                        {
                            statustextview.setTextColor(context.getColor(R.color.greenbackground));
                        } else if (statusString.equals("2"))
                        {
                            statustextview.setTextColor(context.getColor(R.color.redbackground));
                        } else {
                            statustextview.setTextColor(context.getColor(R.color.text));
                        }

                        // getWaktu is split on spaces and the second part is kept, so "day
                        // 10:15:00" shows "10:15:00". With no space, or a null value, the
                        // exception is swallowed and the time view keeps its previous text and
                        // background.
                        try {
                            waktutextview.setText(transaksi.getWaktu().split(" ")[1]);
                            waktutextview.setBackground(null);
                        } catch (Exception _ex) {}

                        // The total is formatted with AppUtils.formatNumber, and the currency view
                        // hidden during loading is shown again.
                        materialtextview.setText(AppUtils.formatNumber(transaksi.getTotal_harga()));
                        materialtextview.setBackground(null);
                        view.setVisibility(View.VISIBLE);
                        return;
                    }
                } else {
                    // Headers are not filled while loading, so a reused header keeps whatever text
                    // it had.
                    DateViewHolder3 dateViewHolder = (DateViewHolder3)cc;
                    if (this.loading)
                    {
                        return;
                    } else {
                        String header = ((ProdukListItem)this.items.get(position)).title;
                        dateViewHolder.dateText.setText(header);
                        return;
                    }
                }
            // Any viewType other than 0 binds the history layout, which also has a destination
            // field.
            default:
                if (cc.f != 0)
                {
                    if (cc.f == 1)
                    {
                        TransactionItemViewHolder transactionItemViewHolder = (TransactionItemViewHolder)cc;
                        boolean loadingState = this.loading;
                        ShimmerFrameLayout shimmerLayout = transactionItemViewHolder.shimmerLayout;
                        MaterialTextView checkoutMobilePurchaseView = transactionItemViewHolder.productView;
                        MaterialTextView jumlahsaldotextview = transactionItemViewHolder.destinationView;
                        View view = transactionItemViewHolder.currencyView;
                        TextView statustextview = transactionItemViewHolder.statusView;
                        TextView waktutextview = transactionItemViewHolder.timeView;
                        MaterialTextView opsitextview = transactionItemViewHolder.priceView;
                        // The skeleton here also covers the destination view. The status and time
                        // views are only cleared, because they never get the shimmer background.
                        if (loadingState)
                        {
                            shimmerLayout.startShimmer();
                            shimmerLayout.showShimmer(true);
                            checkoutMobilePurchaseView.setText(null);
                            checkoutMobilePurchaseView.setBackgroundResource(R.color.shimmerBackground);
                            jumlahsaldotextview.setText(null);
                            jumlahsaldotextview.setBackgroundResource(R.color.shimmerBackground);
                            statustextview.setText(null);
                            waktutextview.setText(null);
                            opsitextview.setText(null);
                            opsitextview.setBackgroundResource(R.color.shimmerBackground);
                            view.setVisibility(View.INVISIBLE);
                            return;
                        } else if (((ProdukListItem)this.items.get(position)).isPlaceholder)
                        {
                            shimmerLayout.startShimmer();
                            shimmerLayout.showShimmer(true);
                            checkoutMobilePurchaseView.setText(null);
                            checkoutMobilePurchaseView.setBackgroundResource(R.color.shimmerBackground);
                            jumlahsaldotextview.setText(null);
                            jumlahsaldotextview.setBackgroundResource(R.color.shimmerBackground);
                            statustextview.setText(null);
                            waktutextview.setText(null);
                            opsitextview.setText(null);
                            opsitextview.setBackgroundResource(R.color.shimmerBackground);
                            view.setVisibility(View.INVISIBLE);
                            return;
                        } else {
                            shimmerLayout.stopShimmer();
                            shimmerLayout.hideShimmer();
                            // The item's data must be a HistoryTransaksiModel in this layout,
                            // whereas the cashier layout expects PosTransactionModel.
                            HistoryTransaksiModel transaksi3 = (HistoryTransaksiModel)((ProdukListItem)this.items.get(position)).data;
                            checkoutMobilePurchaseView.setText(transaksi3.getNamaproduk());
                            checkoutMobilePurchaseView.setBackground(null);
                            jumlahsaldotextview.setText(transaksi3.getTujuan());
                            jumlahsaldotextview.setBackground(null);
                            // The label lookup uses String.valueOf, but the colour checks call
                            // equals on getStatus() directly. The mapping is the same as in the
                            // cashier layout: "1" green, "2" red, otherwise the default colour.
                            statustextview.setText((CharSequence)hashmap.get(String.valueOf(transaksi3.getStatus())));
                            if (transaksi3.getStatus().equals("1"))
                            {
                                statustextview.setTextColor(context.getColor(R.color.greenbackground));
                            } else if (transaksi3.getStatus().equals("2"))
                            {
                                statustextview.setTextColor(context.getColor(R.color.redbackground));
                            } else {
                                statustextview.setTextColor(context.getColor(R.color.text));
                            }
                            // getJam is shown as it is, with no splitting, unlike the cashier
                            // layout's getWaktu.
                            waktutextview.setText(transaksi3.getJam());
                            opsitextview.setText(AppUtils.formatNumber(transaksi3.getHarga()));
                            opsitextview.setBackground(null);
                            view.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                } else {
                    DateHeaderViewHolder dateHeaderViewHolder = (DateHeaderViewHolder)cc;
                    if (this.loading)
                    {
                        return;
                    } else {
                        String header = ((ProdukListItem)this.items.get(position)).title;
                        dateHeaderViewHolder.dateView.setText(header);
                        return;
                    }
                }
                // Reached only when the holder's f value is neither 0 nor 1.
                break;
        }
    }

    @Override
    public final androidx.recyclerview.widget.g1_2 g(RecyclerView recyclerview, int itemViewType)
    {
        // Uses the same viewType split as f: 0 gives the cashier card, anything else gives the
        // history card. Both share list_tanggal_header for value 0 and return null for unknown
        // values.
        switch (this.viewType)
        {
            case 0:
                LayoutInflater layoutInflater = LayoutInflater.from(recyclerview.getContext());
                if (itemViewType != 0)
                {
                    if (itemViewType == 1)
                    {
                        // Card holders receive this adapter; header holders are built from the
                        // view alone.
                        return new TransactionViewHolder3(this, layoutInflater.inflate(R.layout.list_kasir_transaksi_card, recyclerview, false));
                    }
                    return null;
                }
                return new DateViewHolder3(layoutInflater.inflate(R.layout.list_tanggal_header, recyclerview, false));
            default:
                LayoutInflater layoutInflater2 = LayoutInflater.from(recyclerview.getContext());
                if (itemViewType != 0)
                {
                    if (itemViewType == 1)
                    {
                        return new TransactionItemViewHolder(this, layoutInflater2.inflate(R.layout.list_transaksi_card, recyclerview, false));
                    }
                    return null;
                }
                return new DateHeaderViewHolder(layoutInflater2.inflate(R.layout.list_tanggal_header, recyclerview, false));
        }
    }
}
