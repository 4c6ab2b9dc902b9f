/*
 * Adapter that shows either payment methods grouped under headers (mode 0) or preference menus
 * grouped under labels (mode 1), chosen by the constructor and never changed. While loading2 is
 * true it reports three placeholder rows whose holders only run the shimmer; setItems swaps in the
 * real list and clears the flag, after which the rows are bound from items4. The two modes share
 * the same list, flag and counting rules and differ only in layouts and holder classes.
 */
package app.adapters;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g1_2;

import com.bumptech.glide.b_2;
import com.bumptech.glide.h_2;
import com.bumptech.glide.i_2;
import com.m23.ririnpulsapayment.R;
import app.history.ResponseHandler;
import app.items.ProdukListItem;
import app.listener.HistoryList;
import com.m23.ririnpulsapayment.models.objects.PaymentMethodModel;
import com.m23.ririnpulsapayment.models.objects.PreferenceMenuModel;

import java.util.ArrayList;

public final class MenuListAdapter extends LoadableAdapter<ProdukListItem> {
    // 0: payment methods, 1: preference menus
    public final int mode;
    public final Context context2;
    public final HistoryList listener2;

    public ArrayList<ProdukListItem> items4;
    /**
     * True until setItems runs in mode 0; the list constructor starts it false because its data is
     * already present.
     */
    public Boolean loading2;

    /**
     * Mode 0 starts with an empty list and loading2 true; the ResponseHandler is stored as the
     * HistoryList listener2.
     */
    public MenuListAdapter(Context context, ResponseHandler listener) {
        super(context, listener);
        mode = 0;

        items4 = new ArrayList<>();

        context2 = context;
        listener2 = listener;
        loading2 = true;

    }

    /**
     * Mode 1 keeps the caller's list itself rather than a copy, and starts with loading2 false.
     */
    public MenuListAdapter(ArrayList<ProdukListItem> items, Context context, HistoryList listener){
        super(items, context, listener);
        mode = 1;
        items4 = new ArrayList<>();

        items4 = items;
        context2 = context;
        listener2 = listener;
        loading2 = false;
    }

    @Override
    public g1_2 g(RecyclerView parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Any mode other than 0 takes the default branch, which builds the preference-menu
        // holders.
        switch (mode) {
            case 0:
                switch (viewType) {
                    case 1: return new PaymentMethodViewHolder2(this, inflater.inflate(R.layout.list_payment_method, parent, false));
                    case 0: return new HvcTitleViewHolder3(inflater.inflate(R.layout.list_kategori_method_header, parent, false));
                    // View types other than 0 and 1 produce no holder.
                    default: return null;
                }
            default:
                switch (viewType) {
                    case 1: return new PreferenceMenuViewHolder(this, inflater.inflate(R.layout.list_preference_menu, parent, false));
                    case 0: return new CategoryLabelViewHolder(inflater.inflate(R.layout.list_kategori_menu_header, parent, false));
                    default: return null;
                }
        }
    }

    @Override
    public void f(g1_2 holder, int position) {

        switch (mode) {
            case 0:
                switch (holder.f) {
                    case 1:
                        PaymentMethodViewHolder2 paymentHolder = (PaymentMethodViewHolder2) holder;

                        // While loading, the holder only starts its shimmer and reads nothing from
                        // items4, which is why the empty list in mode 0 is never indexed.
                        if (loading2) {
                            paymentHolder.shimmerLayout.startShimmer();
                        } else {
                            paymentHolder.shimmerLayout.stopShimmer();
                            // Stopping the shimmer and setting it to null ends the placeholder
                            // effect before real content is filled in.
                            paymentHolder.shimmerLayout.setShimmer(null);

                            PaymentMethodModel paymentMethod = (PaymentMethodModel) items4.get(position).data;

                            paymentHolder.nameText.setText(String.valueOf(paymentMethod.getNama()));
                            paymentHolder.nameText.setBackground(null);

                            // An empty description hides the line entirely; a non-empty one makes
                            // it visible again, which matters because holders are reused.
                            if(paymentMethod.getDeskripsi().equals("")) {
                                paymentHolder.descText.setVisibility(View.GONE);
                            } else {
                                paymentHolder.descText.setVisibility(View.VISIBLE);
                                paymentHolder.descText.setText(String.valueOf(paymentMethod.getDeskripsi()));
                            }
                            paymentHolder.imageView.setBackground(null);
                            // getLogo() and the holder's imageView are passed through the b_2
                            // chain.
                            b_2.f(paymentHolder.a).n(paymentMethod.getLogo()).u(paymentHolder.imageView);
                        }
                        break;
                    case 0:
                        HvcTitleViewHolder3 titleHolder = (HvcTitleViewHolder3) holder;
                        if (!loading2) {
                            String title = items4.get(position).title;
                            titleHolder.titleText.setText(title);
                            titleHolder.titleText.setTextColor(context2.getColor(R.color.text_dark));
                        }
                        break;
                }
                break;
            default:
                switch (holder.f) {
                    case 1:
                        PreferenceMenuViewHolder prefHolder = (PreferenceMenuViewHolder) holder;
                        if (loading2) {
                            prefHolder.shimmerLayout.startShimmer();
                        } else {
                            prefHolder.shimmerLayout.stopShimmer();
                            prefHolder.shimmerLayout.setShimmer(null);

                            PreferenceMenuModel preferenceMenu = (PreferenceMenuModel) items4.get(position).data;

                            prefHolder.titleView.setText(String.valueOf(preferenceMenu.getNama()));
                            prefHolder.titleView.setBackground(null);

                            if(preferenceMenu.getSubtitle().isEmpty()) {
                                prefHolder.subtitleView.setVisibility(View.GONE);
                            } else {
                                prefHolder.subtitleView.setVisibility(View.VISIBLE);
                                prefHolder.subtitleView.setText(preferenceMenu.getSubtitle());
                            }
                            // A row without an icon Drawable hides the icon view, so reused
                            // holders do not keep an earlier icon.
                            if(preferenceMenu.getIcon() != null) {
                                prefHolder.iconView.setVisibility(View.VISIBLE);
                                prefHolder.iconView.setBackground(null);
                                i_2 requestManager = b_2.f(prefHolder.a);
                                Drawable icon = preferenceMenu.getIcon();
                                // The request builder is assembled by hand for Drawable.class, and
                                // the Drawable is set on it directly instead of being looked up by
                                // address.
                                h_2 requestBuilder = new h_2(requestManager.l, requestManager, Drawable.class, requestManager.m);
                                requestBuilder.Q = icon;
                                requestBuilder.R = true;
                                // DiskCacheStrategy.NONE keeps the in-memory drawable from being
                                // written to the disk cache.
                                requestBuilder.s(new v2.c_2().d(DiskCacheStrategy.NONE)).u(prefHolder.iconView);
                            } else {
                                prefHolder.iconView.setVisibility(View.GONE);
                            }
                        }
                        break;
                    case 0:
                        CategoryLabelViewHolder titleHolder = (CategoryLabelViewHolder) holder;
                        if (!loading2) {
                            String title = items4.get(position).title;
                            // An empty title hides the label, so a group can appear without a
                            // heading.
                            if(title.isEmpty()) {
                                titleHolder.labelView.setVisibility(View.GONE);
                            } else {
                                titleHolder.labelView.setVisibility(View.VISIBLE);
                                titleHolder.labelView.setText(title);
                            }
                        }
                        break;
                }
                break;
        }

    }

    @Override
    public void setItems(ArrayList<ProdukListItem> items) {

        // Both modes do the same thing: replace items4 and end loading, so later bindings read
        // real data.
        switch (mode) {
            case 0:
                items4 = items;
                loading2 = false;
                break;
            default:
                items4 = items;
                loading2 = false;
                break;
        }



    }

    @Override
    public int a() {

        switch (mode) {
            case 0:
                // While loading the count is fixed at 3 whatever items4 holds; afterwards it is
                // the list size, so an empty result after setItems gives 0.
                if (!loading2)
                    return items4.size();
                else
                    return 3;
            default:
                if (!loading2)
                    return items4.size();
                else
                    return 3;
        }

    }

    @Override
    public int c(int position) {
        switch (mode) {
            case 0:
                // Example: mode 0 before setItems has an empty list, so every position answers 1,
                // and together with a count of 3 that yields three type-1 shimmer rows.
                if (items4.size() != 0)
                    return items4.get(position).viewType;
                else
                    return 1;
            default:
                if (!items4.isEmpty())
                    return items4.get(position).viewType;
                else
                    return 1;
        }
    }
}
