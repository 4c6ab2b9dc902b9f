/*
 * Shows a product list in one of four layout families chosen by viewType at construction: 0 for
 * DigiposProdukModel, 1 for RitaProdukModel, 2 for SidompulProdukModel, and 3 or any other value
 * for SimpleProdukModel. Each family has its own header and card holder. Rows are ProdukListItem
 * entries in items3, and each entry's own viewType selects header (0) or card (1). updateItems
 * passes a list to the parent and copies it into items3, while setSourceItems stores the list for
 * the TypedFilter that getFilter also returns. While the inherited loading flag is set, a()
 * reports 6 and cards only shimmer.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g1_2;

import com.google.android.material.chip.Chip;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.digipos.DigiposProdukModel;
import com.m23.ririnpulsapayment.models.objects.digipos.DurationModel;
import com.m23.ririnpulsapayment.models.objects.digipos.QuotaModel;
import com.m23.ririnpulsapayment.models.objects.rita.RitaProdukModel;
import com.m23.ririnpulsapayment.models.objects.sidompul.SidompulProdukModel;
import com.m23.ririnpulsapayment.models.objects.simple.SimpleProdukModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;
import app.filter.TypedFilter;
import app.listener.HistoryList;
import app.items.ProdukListItem;
import app.payment2.AppUtils;

import java.util.ArrayList;

public final class ProdukAdapter extends LoadableAdapter implements Filterable {

    /**
     * Set only through setSourceItems; the adapter's own methods read items3, never this list.
     */
    public ArrayList sourceItems;
    /**
     * Every read in a(), c() and f() goes to this list, directly or through getItems; updateItems
     * replaces it with a copy of each new list.
     */
    public ArrayList items3 = new ArrayList<>();
    /**
     * Layout family fixed for the adapter's lifetime; it is distinct from the per-row type that
     * c() returns and that g() receives under the same name.
     */
    public final int viewType;
    /**
     * Always true and read only when category is null, so a null category shows points on every
     * card.
     */
    public final boolean showPointsDefault;

    /**
     * Built once in the constructor with an id derived from viewType; setSourceItems and getFilter
     * both return this same instance.
     */
    public final TypedFilter filter;
    /**
     * May be null; when it is set, its isShow_points() decides whether cards show points.
     */
    public final KategoriMenuModel category;


    /**
     * Filter id mapping: viewType 0 gives 2, 1 gives 10, 2 gives 11, 3 gives 12, and any other
     * value, say 5, keeps 2, even though g() and f() treat 5 like 3.
     */
    public ProdukAdapter(KategoriMenuModel category, Context ctx, HistoryList list, int viewType) {
        // The context, loading and items fields used below are not declared here but inherited
        // from LoadableAdapter.
        super(ctx, list);
        this.viewType = viewType;
        items3 = new ArrayList<>();
        showPointsDefault = true;
        int filterId = 2;
        if(viewType == 1){
            filterId = 10;
        }
        if(viewType == 2){
            filterId = 11;
        }
        if(viewType == 3){
            filterId = 12;
        }
        this.filter = new TypedFilter(this,filterId);
        this.category = category;
        // items3 starts as a copy of the inherited items list, so rows already held by the parent
        // are bound before any updateItems call.
        items3 = new ArrayList<>(items);
    }

    /**
     * Every case returns the same value, so viewType does not change the result. Example: while
     * loading, the result is 6 whatever items3 holds; once loaded with 3 headers and 12 products,
     * it is 15.
     */
    @Override
    public final int a() {

        switch (viewType) {
            case 0:
                return loading ? 6 : items3.size();
            case 1:
                return loading ? 6 : items3.size();
            case 2:
                return loading ? 6 : items3.size();
            case 3:
                return loading ? 6 : items3.size();

        }
        return loading ? 6 : items3.size();
    }

    /**
     * Returns the row's ProdukListItem.viewType, or 1 for a position at or past the end of items3.
     * Example: while loading with an empty items3, positions 0 to 5 all give 1, so g() builds card
     * holders that f() only sets shimmering.
     */
    @Override
    public final int c(int position) {
        switch (viewType) {
            case 0:
                return position >= items3.size() ? 1 : ((ProdukListItem) items3.get(position)).viewType;
            case 1:
                return position >= items3.size() ? 1 : ((ProdukListItem) items3.get(position)).viewType;
            case 2:
                return position >= items3.size() ? 1 : ((ProdukListItem) items3.get(position)).viewType;
            case 3:
                return position >= items3.size() ? 1 : ((ProdukListItem) items3.get(position)).viewType;

        }
        return position >= items3.size() ? 1 : ((ProdukListItem) items3.get(position)).viewType;
    }

    /**
     * Chooses the holder by two keys: this.viewType picks the family, and the viewType parameter
     * picks header (0) or card (1). Any other parameter value leaves the result null. Card holders
     * get this adapter; DigiposProdukViewHolder uses it for its buy button's colour and listener.
     */
    @Override
    public final g1_2 g(RecyclerView parent, int viewType) {


        g1_2 serviceViewHolder = null;

        // All four families inflate list_digipos_produk_header for headers and differ only in the
        // header holder class.
        switch (this.viewType) {
            case 0: {
                LayoutInflater inf = LayoutInflater.from(parent.getContext());
                switch (viewType) {
                    case 0:
                        serviceViewHolder = new HeaderViewHolder(inf.inflate(R.layout.list_digipos_produk_header, parent, false));
                        break;
                    case 1:
                        serviceViewHolder = new DigiposProdukViewHolder(this, inf.inflate(R.layout.list_digipos_produk_card, parent, false));
                        break;
                    default:
                        break;
                }
                break;
            }
            case 1: {
                LayoutInflater inf = LayoutInflater.from(parent.getContext());
                switch (viewType) {
                    case 0:
                        serviceViewHolder = new HvcHeaderViewHolder(inf.inflate(R.layout.list_digipos_produk_header, parent, false));
                        break;
                    case 1:
                        // Families 1 and 2 inflate the same list_sidompul_produk_card layout but
                        // wrap it in different holder classes.
                        serviceViewHolder = new ProdukDetailViewHolder(this, inf.inflate(R.layout.list_sidompul_produk_card, parent, false));
                        break;
                    default:
                        break;

                }
                break;
            }
            case 2: {
                LayoutInflater inf = LayoutInflater.from(parent.getContext());
                switch (viewType) {
                    case 0:
                        serviceViewHolder = new HvcTitleViewHolder2(inf.inflate(R.layout.list_digipos_produk_header, parent, false));
                        break;
                    case 1:
                        serviceViewHolder = new ProductItemViewHolder(this, inf.inflate(R.layout.list_sidompul_produk_card, parent, false));
                        break;
                    default:
                        break;

                }
                break;
            }
            // Family 3 and any unrecognised viewType land here with list_simple_produk_card.
            default: {
                LayoutInflater inf = LayoutInflater.from(parent.getContext());
                switch (viewType) {
                    case 0:
                        serviceViewHolder = new HvcTitleAltViewHolder(inf.inflate(R.layout.list_digipos_produk_header, parent, false));
                        break;
                    case 1:
                        serviceViewHolder = new ProductViewHolder2(this, inf.inflate(R.layout.list_simple_produk_card, parent, false));
                        break;
                    default:
                        break;
                }
                break;
            }

        }

        return serviceViewHolder;
    }

    /**
     * Binds by the adapter's viewType first and then by holder.f, whose cases 0 and 1 cast to the
     * header and card classes that g() creates for that family; other holder.f values bind
     * nothing.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public final void f(g1_2 holder, int position) {
        switch (viewType) {
            case 0:
                switch (holder.f) {
                    case 0:
                        HeaderViewHolder hh = (HeaderViewHolder) holder;
                        // While loading nothing is set, so a recycled header keeps its previous
                        // text until data arrives.
                        if (!loading) {
                            String header = ((ProdukListItem) getItems().get(position)).title;
                            hh.titleText.setText(header);
                        }
                        break;
                    case 1: {
                        DigiposProdukViewHolder vh = (DigiposProdukViewHolder) holder;
                        // Load model from arraylist
                        if (loading) {
                            vh.shimmerLayout.startShimmer();
                        } else {
                            vh.shimmerLayout.stopShimmer();
                            vh.shimmerLayout.setShimmer(null);
                            // Set item views based on your views and data model
                            DigiposProdukModel model = ((DigiposProdukModel) ((ProdukListItem) getItems().get(position)).data);
                            vh.titleText.setText(model.getNamaproduk());
                            vh.titleText.setBackground(null);
                            LayoutInflater inflater = LayoutInflater.from(context);
                            // Cleared first because a recycled holder still holds the chips of the
                            // row it showed before; without this, chips would pile up across
                            // binds.
                            vh.chipsContainer.removeAllViews();
                            for (DurationModel dm : model.getDurasi()) {
                                Chip chip = (Chip) inflater.inflate(R.layout.chip_durasi, vh.chipsContainer, false);
                                String color = ViewUtils.getThemeColor(context);
                                // Color.parseColor throws IllegalArgumentException if
                                // getThemeColor returns a string it can't parse.
                                chip.setChipBackgroundColor(ColorStateList.valueOf(Color.parseColor(color)));
                                chip.setText(dm.getDurasi());
                                vh.chipsContainer.addView(chip);
                            }
                            // Quota chips keep the look of chip_quota; only duration chips get the
                            // theme colour.
                            for (QuotaModel qm : model.getQuota()) {
                                Chip chip = (Chip) inflater.inflate(R.layout.chip_quota, vh.chipsContainer, false);
                                chip.setText(qm.getQuota());
                                vh.chipsContainer.addView(chip);
                            }
                            vh.chipsContainer.setBackground(null);
                            // The regular price is set first, and the promo branch below
                            // overwrites it.
                            vh.priceText.setText(AppUtils.formatNumber(model.getHarga()));
                            vh.priceText.setBackground(null);
                            vh.priceCurrencyText.setVisibility(View.VISIBLE);
                            vh.buyButton.setVisibility(View.VISIBLE);
                            // On promo, the main price becomes hargapromo, and harga moves to the
                            // promo view in rupiah format with strike-through.
                            if (model.getPromo()) {
                                vh.priceText.setText(AppUtils.formatNumber(model.getHargapromo()));
                                vh.promoPriceText.setText(AppUtils.formatRupiah(context, model.getHarga()));
                                // The strike flag is OR-ed onto the existing paint flags, so the
                                // other flags are kept.
                                vh.promoPriceText.setPaintFlags(vh.promoPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                vh.promoPriceText.setVisibility(View.VISIBLE);
                                vh.promoText.setVisibility(View.VISIBLE);
                            } else {
                                // INVISIBLE rather than GONE, so the hidden promo views still take
                                // up their space in the card.
                                vh.promoPriceText.setVisibility(View.INVISIBLE);
                                vh.promoText.setVisibility(View.INVISIBLE);
                            }
                            // Example: a null category shows points because showPointsDefault is
                            // true; a category whose isShow_points() is false takes the else
                            // branch and hides them.
                            if ((category != null && category.isShow_points() || (category == null && showPointsDefault))) {
                                vh.poinText.setVisibility(View.VISIBLE);
                                // The points number is joined directly to the R.string.poin text;
                                // the other families append the literal " Poin" instead.
                                vh.poinText.setText(model.getPoin() + context.getString(R.string.poin));
                            } else {
                                vh.poinText.setVisibility(View.INVISIBLE);
                            }
                        }
                        break;
                    }
                }
                break;
            case 1:
                switch (holder.f) {
                    case 0:
                        HvcHeaderViewHolder hh = (HvcHeaderViewHolder) holder;
                        if (!loading) {
                            String header = ((ProdukListItem) getItems().get(position)).title;
                            hh.title.setText(header);
                            // Exact, case-sensitive match: only the title CUANKU gets the
                            // highlight, and every other title is set to text_dark, which also
                            // resets a recycled header that was highlighted. A null title throws
                            // NullPointerException here.
                            if (header.equals("CUANKU")) {
                                ViewUtils.applyHighlightColor(context, hh.title);
                            } else {
                                hh.title.setTextColor(context.getColor(R.color.text_dark));
                            }
                        }
                        break;
                    case 1:
                        ProdukDetailViewHolder vh = (ProdukDetailViewHolder) holder;
                        // Load model from arraylist
                        if (loading) {
                            vh.shimmer.startShimmer();
                        } else {
                            vh.shimmer.stopShimmer();
                            vh.shimmer.setShimmer(null);

                            // Set item views based on your views and data model
                            RitaProdukModel model = ((RitaProdukModel) ((ProdukListItem) getItems().get(position)).data);
                            vh.title.setText(model.getNamaproduk());
                            vh.title.setBackground(null);
                            vh.desc.setText(model.getDeskripsi());
                            vh.desc.setBackground(null);
                            vh.price.setText(AppUtils.formatNumber(model.getHarga()));
                            vh.price.setBackground(null);
                            vh.priceCurrency.setVisibility(View.VISIBLE);
                            vh.buyButton.setVisibility(View.VISIBLE);
                            if ((category != null && category.isShow_points() || (category == null && showPointsDefault))) {
                                vh.poin.setVisibility(View.VISIBLE);
                                vh.poin.setText(model.getPoin() + " Poin");
                            }
                        }
                        break;
                }
                break;
            case 2:
                switch (holder.f) {
                    case 0:
                        HvcTitleViewHolder2 hh = (HvcTitleViewHolder2) holder;
                        if (!loading) {
                            String header = ((ProdukListItem) getItems().get(position)).title;
                            hh.titleText.setText(header);
                            // Same CUANKU rule as family 1.
                            if (header.equals("CUANKU")) {
                                ViewUtils.applyHighlightColor(context, hh.titleText);
                            } else {
                                hh.titleText.setTextColor(context.getColor(R.color.text_dark));
                            }
                        }
                        break;
                    case 1:
                        ProductItemViewHolder vh = (ProductItemViewHolder) holder;
                        // Load model from arraylist
                        if (loading) {
                            vh.shimmer.startShimmer();
                        } else {
                            vh.shimmer.stopShimmer();
                            vh.shimmer.setShimmer(null);

                            // Set item views based on your views and data model
                            SidompulProdukModel model = ((SidompulProdukModel) ((ProdukListItem) getItems().get(position)).data);
                            vh.titleText.setText(model.getNamaproduk());
                            vh.titleText.setBackground(null);
                            vh.descText.setText(model.getDeskripsi());
                            vh.descText.setBackground(null);
                            vh.priceText.setText(AppUtils.formatNumber(model.getHarga()));
                            vh.priceText.setBackground(null);
                            vh.currencyText.setVisibility(View.VISIBLE);
                            vh.buyButton.setVisibility(View.VISIBLE);
                            if (model.isPromo()) {
                                vh.priceText.setText(AppUtils.formatNumber(model.getHargapromo()));
                                vh.promoPriceText.setText(AppUtils.formatRupiah(context, model.getHarga()));
                                vh.promoPriceText.setPaintFlags(vh.promoPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                vh.promoPriceText.setVisibility(View.VISIBLE);
                                vh.promoText.setVisibility(View.VISIBLE);
                            } else {
                                vh.promoPriceText.setVisibility(View.INVISIBLE);
                                vh.promoText.setVisibility(View.INVISIBLE);
                            }
                            if ((category != null && category.isShow_points() || (category == null && showPointsDefault))) {
                                vh.pointText.setVisibility(View.VISIBLE);
                                vh.pointText.setText(model.getPoin() + " Poin");
                            }
                        }
                        break;
                }
                break;
            default:
                switch (holder.f) {
                    case 0:
                        HvcTitleAltViewHolder hh = (HvcTitleAltViewHolder) holder;
                        if (!loading) {
                            String header = ((ProdukListItem) getItems().get(position)).title;
                            hh.titleText.setText(header);
                            // Family 3 highlights HOTPROMO instead of CUANKU.
                            if (header.equals("HOTPROMO")) {
                                ViewUtils.applyHighlightColor(context, hh.titleText);
                            } else {
                                hh.titleText.setTextColor(context.getColor(R.color.text_dark));
                            }
                        }
                        break;
                    case 1:
                        ProductViewHolder2 vh = (ProductViewHolder2) holder;
                        // Load model from arraylist
                        if (loading) {
                            vh.shimmerLayout.startShimmer();
                        } else {
                            vh.shimmerLayout.stopShimmer();
                            vh.shimmerLayout.setShimmer(null);

                            // Set item views based on your views and data model
                            SimpleProdukModel model = ((SimpleProdukModel) ((ProdukListItem) getItems().get(position)).data);
                            vh.titleText.setText(model.getNamaproduk());
                            vh.titleText.setBackground(null);
                            vh.descText.setText(model.getDeskripsi());
                            vh.descText.setBackground(null);
                            vh.priceText.setText(AppUtils.formatNumber(model.getHarga()));
                            vh.priceText.setBackground(null);
                            vh.currencyText.setVisibility(View.VISIBLE);
                            vh.buyButton.setVisibility(View.VISIBLE);
                            if (model.isPromo()) {
                                vh.priceText.setText(AppUtils.formatNumber(model.getHargapromo()));
                                vh.promoPriceText.setText(AppUtils.formatRupiah(context, model.getHarga()));
                                vh.promoPriceText.setPaintFlags(vh.promoPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                vh.promoPriceText.setVisibility(View.VISIBLE);
                                vh.promoText.setVisibility(View.VISIBLE);
                            } else {
                                vh.promoPriceText.setVisibility(View.INVISIBLE);
                                vh.promoText.setVisibility(View.INVISIBLE);
                            }
                            if ((category != null && category.isShow_points() || (category == null && showPointsDefault))) {
                                vh.poinText.setVisibility(View.VISIBLE);
                                vh.poinText.setText(model.getPoin() + " Poin");
                            }
                        }
                        break;
                }
                break;

        }
    }

    /**
     * Returns the single TypedFilter built in the constructor, never a new one.
     */
    @NonNull
    @Override
    public Filter getFilter() {

        return filter;

    }

    /**
     * Every case does the same thing: the parent gets the list, then items3 becomes a new
     * ArrayList copied from it, so later changes to message don't reach the bound rows.
     */
    @Override
    public void updateItems(ArrayList message) {
        switch (viewType) {
            case 0:
                super.updateItems(message);
                items3 = new ArrayList<>(message);
                break;
            case 1:
                super.updateItems(message);
                items3 = new ArrayList<>(message);
                break;
            case 2:
                super.updateItems(message);
                items3 = new ArrayList<>(message);
                break;
            default:
                super.updateItems(message);
                items3 = new ArrayList<>(message);
                break;
        }
    }

    /**
     * Stores m by reference rather than copying it, and returns the same filter for every
     * viewType, so a caller can use the filter straight away.
     */
    public TypedFilter setSourceItems(ArrayList m) {
        switch (viewType) {
            case 0:
                sourceItems = m;
                return filter;
            case 1:
                sourceItems = m;
                return filter;
            case 2:
                sourceItems = m;
                return filter;
            case 3:
                sourceItems = m;
                return filter;
        }
        sourceItems = m;
        return filter;
    }

    /**
     * Always returns items3, whatever the viewType; f() reads every bound row through it.
     */
    public ArrayList getItems() {
        switch (viewType) {
            case 0:
                return items3;
            case 1:
                return items3;
            case 2:
                return items3;
            case 3:
                return items3;
        }
        return items3;
    }
}
