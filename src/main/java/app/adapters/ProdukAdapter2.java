/*
 * Feeds ProductModel rows to a RecyclerView in one of two layouts. Mode 0 builds
 * SettingsItemViewHolder rows that show name, price and a sell-price button; every other mode
 * builds ProductViewHolder3 cards with price, promo, points and stock background. Rows are read
 * from displayedList, a copy of originalList. While isLoading is true, a() reports a fixed number
 * of shimmer rows and f() reads no model. setData replaces both lists and clears isLoading, but
 * does not itself trigger a redraw.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g0_2;
import androidx.recyclerview.widget.g1_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import androidx.core.content.ContextCompat;
import app.filter.TypedFilter;
import app.payment2.AppUtils;
import app.transaksi.ProductSelectListener;
import com.m23.ririnpulsapayment.utils.ViewInflater;

import java.util.ArrayList;

public final class ProdukAdapter2 extends g0_2 {
    /**
     * The list exactly as the caller gave it; it is kept by reference, not copied.
     */
    public ArrayList originalList;
    /**
     * A new ArrayList copy of originalList that the rows read from, so changes to it leave
     * originalList untouched.
     */
    public ArrayList displayedList;
    public final int mode;
    public final Context context;
    /**
     * Starts true whenever no data has been supplied. While it is true, a() reports 6 or 10 rows
     * and f() only shows shimmer.
     */
    public Boolean isLoading;
    public final ProductSelectListener listener;
    public OperatorModel operator;
    public final KategoriMenuModel kategoriMenu;
    /**
     * Read only by the non-zero-mode binding; when it is false, the price text is left blank.
     */
    public boolean showPrice = true;
    /**
     * A TypedFilter built from this adapter with 4 on the mode 0 paths and 8 on the mode 1 paths.
     */
    public final TypedFilter refreshTask;

    /**
     * Mode 0 with empty lists and loading on; setData fills the lists later.
     */
    public ProdukAdapter2(Context context, ProductSelectListener listener, OperatorModel operator,
                          KategoriMenuModel kategoriMenu) {
        mode = 0;
        showPrice = true;
        refreshTask = new TypedFilter(this, 4);
        originalList = new ArrayList();
        displayedList = new ArrayList();
        this.context = context;
        this.isLoading = true;
        this.listener = listener;
        this.operator = operator;
        this.kategoriMenu = kategoriMenu;
    }

    /**
     * Mode 1 with data ready at once: the given list becomes originalList and a copy becomes
     * displayedList, so isLoading starts false.
     */
    public ProdukAdapter2(ArrayList productModelArrayList,
                          Context context,
                          OperatorModel operator,
                          ProductSelectListener listener,
                          KategoriMenuModel kategoriMenu){
        mode = 1;
        refreshTask = new TypedFilter(this, 8);
        originalList = productModelArrayList;
        displayedList = new ArrayList(productModelArrayList);
        this.context = context;
        this.isLoading = false;
        this.listener = listener;
        this.operator = operator;
        this.kategoriMenu = kategoriMenu;
    }

    /**
     * Both branches do the same thing: the given list becomes originalList, a new copy becomes
     * displayedList, loading ends and the operator is replaced.
     */
    public void setData(OperatorModel operator, ArrayList productModelArrayList) {
        switch (mode){
            case 0:
                this.originalList = productModelArrayList;
                this.displayedList = new ArrayList(productModelArrayList);
                this.isLoading = false;
                this.operator = operator;
                break;
            default:
                this.originalList = productModelArrayList;
                this.displayedList = new ArrayList(productModelArrayList);
                this.isLoading = false;
                this.operator = operator;
                break;
        }
    }

    /**
     * Mode 1 gets filter type 8, and any other value gets filter type 4. Both start with empty
     * lists and loading on, and operator stays null until setData runs.
     */
    public ProdukAdapter2(Context context, ProductSelectListener listener, KategoriMenuModel kategoriMenu, int mode){
        this.mode = mode;
        switch (mode){
            case 1:
                refreshTask = new TypedFilter(this, 8);
                originalList = new ArrayList();
                displayedList = new ArrayList();
                this.context = context;
                this.isLoading = true;
                this.listener = listener;
                this.kategoriMenu = kategoriMenu;
                break;
            default:
                showPrice = true;
                refreshTask = new TypedFilter(this, 4);
                originalList = new ArrayList();
                displayedList = new ArrayList();
                this.context = context;
                this.isLoading = true;
                this.listener = listener;
                this.kategoriMenu = kategoriMenu;
                break;
        }
    }

    // Mode 0 shows the price editing list, every other mode the product list.
    @NonNull
    @Override
    public g1_2 g(@NonNull RecyclerView parent, int viewType) {
        View view;
        switch (mode){
            default:
                view = ViewInflater.inflate(parent, R.layout.list_produk_card, parent, false);
                return new ProductViewHolder3(this, view);
            case 0:
                view = ViewInflater.inflate(parent, R.layout.list_edit_produk_card, parent, false);
                return new SettingsItemViewHolder(this, view);
        }

    }

    /**
     * Binds the row at position into the holder made by g(); each cast here is valid because g()
     * chooses the holder class from the same mode.
     */
    @Override
    public void f(@NonNull g1_2 holder, int position) {
        switch (mode){
            default:
                ProductViewHolder3 holder1 = (ProductViewHolder3) holder;

                ProductModel model;
                MaterialTextView poinView = holder1.poinView;
                MaterialTextView priceView = holder1.priceView;
                View promoTextView = holder1.promoTextView;
                MaterialTextView promoPriceView = holder1.promoPriceView;
                // While loading, only the shimmer starts, and the text views keep whatever they
                // already held.
                if (isLoading) {
                    holder1.shimmerLayout.startShimmer();
                } else {
                    model = (ProductModel) displayedList.get(position);
                    // A null entry leaves the row as it was.
                    if (model != null) {

                        MaterialTextView titleView = holder1.titleView;
                        MaterialTextView descView = holder1.descView;

                        // An exception anywhere in this block skips the rest of the block, but
                        // binding still goes on to the promo, points and background steps.
                        try {
                            holder1.shimmerLayout.stopShimmer();
                            holder1.shimmerLayout.setShimmer(null);
                            titleView.setText(String.valueOf(model.getNamaproduk()));
                            titleView.setBackground(null);
                            descView.setText(model.getDeskripsi());
                            descView.setBackground(null);

                            // An empty description centers the title vertically; otherwise the
                            // title is pinned to the top so the description sits below it.
                            if (model.getDeskripsi().equals("")) {
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                                        RelativeLayout.LayoutParams.WRAP_CONTENT
                                );

                                params.addRule(RelativeLayout.CENTER_VERTICAL);
                                titleView.setLayoutParams(params);
                            } else {
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                                        RelativeLayout.LayoutParams.WRAP_CONTENT
                                );

                                params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                titleView.setLayoutParams(params);
                            }
                            priceView.setBackground(null);
                            // A product with jenisproduk 3 never shows a price here; any other
                            // product shows its formatted harga only when showPrice is on.
                            if (showPrice && model.getJenisproduk() != 3) {
                                priceView.setText(AppUtils.formatNumber(model.getHarga()));
                                holder1.currencyView.setVisibility(View.VISIBLE);
                            } else {
                                priceView.setText("");
                            }
                        } catch (Exception e) {
                        }

                        try {
                            // A promo puts hargapromo in the price view and shows harga struck
                            // through in the promo price view. For example, harga 10000 with
                            // hargapromo 9000 shows 9000 beside a struck-out 10000, both as
                            // formatted by AppUtils.formatNumber. This also replaces the text set
                            // above, even when showPrice is off.
                            if (model.getPromo() && model.getJenisproduk() != 3) {
                                priceView.setText(AppUtils.formatNumber(model.getHargapromo()));
                                promoPriceView.setText(AppUtils.formatNumber(model.getHarga()));
                                promoPriceView.setPaintFlags(promoPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                promoPriceView.setVisibility(View.VISIBLE);
                                promoTextView.setVisibility(View.VISIBLE);
                            } else {
                                promoPriceView.setVisibility(View.INVISIBLE);
                                promoTextView.setVisibility(View.INVISIBLE);
                            }
                        } catch (Exception e) {
                            promoPriceView.setVisibility(View.INVISIBLE);
                            promoTextView.setVisibility(View.INVISIBLE);
                        }

                        try {
                            // Points show as the poin value followed by " Poin", so 50 gives "50
                            // Poin"; this block only ever makes the view visible, and any
                            // exception, such as a null kategoriMenu, is swallowed.
                            if (kategoriMenu.isShow_points()) {
                                poinView.setVisibility(View.VISIBLE);
                                poinView.setText(model.getPoin() + " Poin");
                            }
                        } catch (Exception e) {
                        }

                        // kosong is checked before gangguan, so a model with both flags gets the
                        // kosong_list background; a model with neither gets no background.
                        if (model.getKosong()) {
                            holder1.itemLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.kosong_list));
                        } else if (model.getGangguan()) {
                            holder1.itemLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.gangguan_list));
                        } else {
                            holder1.itemLayout.setBackground(null);
                        }
                    }
                }

                break;
            case 0:
                SettingsItemViewHolder holder3 = (SettingsItemViewHolder) holder;
                boolean isLoading = this.isLoading;
                TextView priceText = holder3.priceText;
                TextView nameText = holder3.nameText;
                final MaterialButton settingsButton = holder3.settingsButton;
                ShimmerFrameLayout shimmerLayout = holder3.shimmer;
                // Loading rows hide the button, clear both texts and fill them with the shimmer
                // background color, so they look like placeholders.
                if(isLoading){
                    shimmerLayout.showShimmer(true);
                    settingsButton.setVisibility(View.INVISIBLE);
                    nameText.setText("");
                    priceText.setText("");
                    nameText.setBackgroundColor(ContextCompat.getColor(this.context, R.color.shimmerBackground));
                    priceText.setBackgroundColor(ContextCompat.getColor(this.context, R.color.shimmerBackground));
                }else {
                    final ProductModel model1 = (ProductModel) this.displayedList.get(position);
                    if(model1 != null) {
                        try {
                            shimmerLayout.stopShimmer();
                            shimmerLayout.hideShimmer();
                            nameText.setText(String.valueOf(model1.getNamaproduk()));
                            nameText.setBackground(null);
                            priceText.setText(model1.getDeskripsi());
                            priceText.setBackground(null);
                            settingsButton.setVisibility(View.VISIBLE);
                            settingsButton.setTextColor(Color.parseColor(ViewUtils.getPrimaryColor(this.context)));
                            // The button shows the atur_harga string when harga_jual is 0.
                            // Otherwise, jenis_harga_jual 1 shows a percentage (5 gives "5%"), and
                            // any other value shows the rp string followed by the formatted
                            // amount.
                            if (model1.getHarga_jual() == 0) {
                                settingsButton.setText(this.context.getString(R.string.atur_harga));
                            } else if (model1.getJenis_harga_jual() == 1) {
                                settingsButton.setText(AppUtils.formatNumber(model1.getHarga_jual()) + "%");
                            } else {
                                settingsButton.setText(this.context.getString(R.string.rp) + AppUtils.formatNumber(model1.getHarga_jual()));
                            }
                            priceText.setText(this.context.getString(R.string.rp) + AppUtils.formatNumber(model1.getHarga()));

                        } catch (Exception ignored) {
                            // A row that failed to bind keeps its current background.
                            break;
                        }

                        try {
                            // Row colors alternate by position: positions 0 and 2 get
                            // WhiteBackground, and position 1 gets white.
                            if (position % 2 == 0) {
                                holder3.itemContainer.setBackgroundColor(ContextCompat.getColor(this.context, R.color.WhiteBackground));
                            } else {
                                holder3.itemContainer.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white));
                            }
                        } catch (Exception ignored) {

                        }
                    }
                }
                break;
        }
    }

    /**
     * While loading, reports a fixed row count so that shimmer rows fill the list: 10 in mode 0
     * and 6 in every other mode. After loading, it reports the size of displayedList, which is 0
     * for an empty list.
     */
    @Override
    public int a() {
        switch (mode){
            default:
                if(isLoading){
                    return 6;
                }else {
                    return displayedList.size();
                }
            case 0:
                if(this.isLoading){
                    return 10;
                }
                return this.displayedList.size();
        }
    }
}
