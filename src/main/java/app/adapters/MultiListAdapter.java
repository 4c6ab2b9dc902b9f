/*
 * Serves several unrelated lists from one class: each constructor fixes type, and every method
 * switches on it to choose the layout, holder class, binding and row count. The listener and
 * loading fields are typed Object, and their meaning depends on type. loading is a Boolean except
 * for type 1, where it holds the image base string from Tools.getbase(). listener holds the
 * callback passed in, or a Tools instance for banners. Constructors that start with loading true
 * report a fixed number of shimmer rows without touching items. setItems later swaps in the list
 * and clears the flag so real rows bind. openBanner is only meaningful for type 1, whose items are
 * BannerModel.
 */
package app.adapters;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.ActionDispatcher;
import cart.CartItem;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.KasirManageMethodActivity;
import com.m23.ririnpulsapayment.models.objects.BannerModel;
import com.m23.ririnpulsapayment.models.objects.HadiahModel;
import com.m23.ririnpulsapayment.models.objects.KategoriModel;
import com.m23.ririnpulsapayment.models.objects.PosMethodModel;
import com.m23.ririnpulsapayment.models.objects.PosRekeningModel;
import com.m23.ririnpulsapayment.models.objects.ResellerNomorTujuanModel;
import com.m23.ririnpulsapayment.models.objects.TiketDepositModel;
import com.m23.ririnpulsapayment.utils.Tools;
import com.m23.ririnpulsapayment.utils.ViewUtils;
import app.callback.KasirProductCallback;
import listener.MethodManageListener;
import app.callback.TopupTicketsCallback;
import app.dialog.PosMethodListener;
import app.history.ResponseHandler;
import messaging.CallbackHandler;
import com.m23.ririnpulsapayment.utils.ViewInflater;
import app.payment2.AppUtils;

import java.util.ArrayList;
import java.util.Locale;

public final class MultiListAdapter extends androidx.recyclerview.widget.g0_2 {
    /**
     * 0 rewards, 1 banners, 2 cashier cart, 3 payment methods, 4 accounts, 5 categories, 6 saved
     * numbers, 7 saved numbers with names; anything else, which is 8 from its constructor, is
     * deposit tickets.
     */
    public final int type;
    /**
     * Holds the constructor's callback. Only type 5 reads it here, casting it to KategoriListener,
     * so for that type it must be a KategoriListener or null.
     */
    public Object listener;
    // Boolean loading flag; for the banner list it holds the image base URL instead
    public Object loading;
    public final Context context;
    /**
     * Left null by the type 8, 4, 0 and second type 3 constructors. Their loading rows never read
     * it, so setItems must run before loading can be cleared.
     */
    public ArrayList items;

    /**
     * Type 5 starts already loaded with the given categories and no listener, so menu adapters get
     * no listener unless one is assigned later.
     */
    public MultiListAdapter(ArrayList items, Context context) {
        this.type = 5;
        this.items = items;
        this.context = context;
        this.loading = Boolean.FALSE;
    }

    /**
     * Every branch replaces the list, and all but type 1 also set loading to false. For type 1,
     * loading holds the image base string, and overwriting it with a Boolean would break the
     * (String) cast in banner binding.
     */
    public void setItems(ArrayList listproduk) {
        switch (type) {
            case 6:
                this.items = listproduk;
                this.loading = false;
                break;
            case 0:
                this.items = listproduk;
                this.loading = false;
                break;
            // Banners have no loading state, so only the list changes.
            case 1:
                this.items = listproduk;
                break;
            case 2:
                this.items = listproduk;
                this.loading = false;
                break;
            case 3:
                this.items = listproduk;
                this.loading = false;
                break;
            case 4:
                this.items = listproduk;
                this.loading = false;
                break;
            case 5:
                this.items = listproduk;
                this.loading = false;
                break;
            case 7:
                this.items = listproduk;
                this.loading = false;
                break;
            default:
                this.items = listproduk;
                this.loading = false;
                break;
        }
    }

    @Override
    public final androidx.recyclerview.widget.g1_2 g(RecyclerView parent, int viewType) {
        switch (type) {
            case 6:
                return new NomorSelectViewHolder(this, ViewInflater.inflate(parent, R.layout.list_saved_nomor, parent, false));
            case 0:
                return new RewardViewHolder(this, ViewInflater.inflate(parent, R.layout.list_hadiah_card, parent, false));
            case 1:
                return new BannerViewHolder(this, ViewInflater.inflate(parent, R.layout.list_banner_image, parent, false));
            case 2:
                return new ProdukViewHolder(this, ViewInflater.inflate(parent, R.layout.list_kasir_cart, parent, false));
            case 3:
                return new PaymentMethodViewHolder(this, ViewInflater.inflate(parent, R.layout.list_kasir_method_card, parent, false));
            case 4:
                return new AccountViewHolder(this, ViewInflater.inflate(parent, R.layout.list_kasir_rekening, parent, false));
            case 7:
                return new SavedNumberViewHolder(this, ViewInflater.inflate(parent, R.layout.list_saved_nomor_nama, parent, false));
            case 5:
                return new CategoryHeaderViewHolder(ViewInflater.inflate(parent, R.layout.list_kategori, parent, false));
            default:
                return new TicketViewHolder(this, ViewInflater.inflate(parent, R.layout.list_tiket_card, parent, false));

        }
    }

    @Override
    public final void f(androidx.recyclerview.widget.g1_2 holder, int position) {
        switch (type) {
            case 6:
                NomorSelectViewHolder nomorViewHolder = (NomorSelectViewHolder) holder;
                // While loading, only the shimmer starts and items is not read. For type 6 the
                // count is 0 while loading, so this branch is not reached through a() then.
                if ((Boolean) loading) {
                    nomorViewHolder.shimmer.startShimmer();
                } else {
                    nomorViewHolder.shimmer.stopShimmer();
                    nomorViewHolder.shimmer.setShimmer(null);
                    String nomor = String.valueOf(((ResellerNomorTujuanModel) items.get(position)).getNomor());
                    nomorViewHolder.nomorText.setText(nomor);
                }
                break;
            case 0:
                RewardViewHolder rewardViewHolder = (RewardViewHolder) holder;
                if ((Boolean) loading) {
                    rewardViewHolder.shimmerLayout.startShimmer();
                } else {
                    rewardViewHolder.shimmerLayout.stopShimmer();
                    rewardViewHolder.shimmerLayout.setShimmer(null);
                    {
                        String nama = String.valueOf(((HadiahModel) items.get(position)).getNama());
                        rewardViewHolder.nameText.setText(nama);
                        rewardViewHolder.nameText.setBackground(null);
                        // Appends " Poin" to the point count, so 150 shows "150 Poin".
                        String poin = String.valueOf(((HadiahModel) items.get(position)).getJumlahpoin()).concat(" Poin");
                        rewardViewHolder.pointText.setText(poin);
                        rewardViewHolder.pointText.setBackground(null);
                        rewardViewHolder.exchangeButton.setVisibility(View.VISIBLE);
                        // The exchange button is shown and restyled on each bind, since a reused
                        // holder may come from the loading state.
                        ViewUtils.applyButtonStyle(context, rewardViewHolder.exchangeButton);
                        ((com.bumptech.glide.h_2) ((com.bumptech.glide.h_2) com.bumptech.glide.b_2.f(rewardViewHolder.a)
                                .n(String.valueOf(((HadiahModel) items.get(position)).getImgurl()))
                                .i(R.drawable.main_logo_light_small)).e(R.drawable.main_logo_light_small)).u(rewardViewHolder.imageView);
                    }
                }
                break;
            case 1:
                BannerViewHolder bannerHolder = (BannerViewHolder) holder;
                try {
                    // Builds request options from the two transformations applied together. The
                    // URL is the base string kept in loading plus the item's imgurl, so a base
                    // ending in "/" plus "promo.jpg" loads that file. DiskCacheStrategy.RESOURCE
                    // stores the transformed image on disk. Any exception is swallowed, so a
                    // failing banner leaves its image view as it was.
                    v2.a_2 baseOptions = new v2.c_2();
                    f2.m_2[] transformations = {new p2.f_2(), new p2.w_2()};
                    v2.c_2 requestOptions = (v2.c_2) baseOptions.o(new f2.f_2(transformations), true);
                    ((com.bumptech.glide.h_2) com.bumptech.glide.b_2.f(bannerHolder.a)
                            .n((String) loading + ((BannerModel) items.get(position)).getImgurl())
                            .s(requestOptions)
                            .d(DiskCacheStrategy.RESOURCE))
                            .u(bannerHolder.bannerImage);
                } catch (Exception e) {

                }
                break;
            case 2:
                ProdukViewHolder produkViewHolder = (ProdukViewHolder) holder;
                // Cart rows bind nothing while loading, so the three counted rows keep their
                // inflated layout.
                if (!(Boolean) loading) {
                    final CartItem item = (CartItem) items.get(position);
                    produkViewHolder.nama.setText(String.valueOf(item.productName));
                    // Shows the quantity, then " x ", then the Rupiah unit selling price; the
                    // total goes in the price view.
                    produkViewHolder.deskripsi.setText(AppUtils.formatNumber(item.quantity) + " x " + AppUtils.formatRupiah(context, item.hargaJual));
                    produkViewHolder.harga.setText(AppUtils.formatRupiah(context, item.total));
                    produkViewHolder.stock.setText("Stok : " + AppUtils.formatNumber(item.stock));
                    // The product image URL is the holder's Tools base plus productImg, with
                    // baseline_shopping_bag_24 as the drawable given to the request.
                    v2.a_2 requestOptions = (com.bumptech.glide.h_2) com.bumptech.glide.b_2.c(context).f(context)
                            .n(produkViewHolder.tools.getbase() + item.productImg).i(R.drawable.baseline_shopping_bag_24);
                    com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsample = com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.CENTER_OUTSIDE;
                    ((com.bumptech.glide.h_2) requestOptions.q(new p2.f_2())).u(produkViewHolder.image);
                }
                break;
            case 3:
                PaymentMethodViewHolder paymentMethodViewHolder = (PaymentMethodViewHolder) holder;
                if ((Boolean) loading) {
                    paymentMethodViewHolder.shimmer.startShimmer();
                } else {
                    paymentMethodViewHolder.shimmer.stopShimmer();
                    paymentMethodViewHolder.shimmer.setShimmer(null);
                    PosMethodModel item = (PosMethodModel) items.get(position);
                    String nama = String.valueOf(item.getNama());
                    paymentMethodViewHolder.nameText.setText(nama);
                    paymentMethodViewHolder.nameText.setBackground(null);
                    paymentMethodViewHolder.methodImage.setBackground(null);
                    // An icon of 0 means no drawable resource, so the generic ic_more icon is
                    // shown instead.
                    if (item.icon != 0) {
                        paymentMethodViewHolder.methodImage.setImageResource(item.icon);
                    } else {
                        paymentMethodViewHolder.methodImage.setImageResource(R.drawable.ic_more);
                    }
                }
                break;
            case 4:
                AccountViewHolder accountViewHolder = (AccountViewHolder) holder;
                if ((Boolean) loading) {
                    accountViewHolder.shimmer.startShimmer();
                } else {
                    accountViewHolder.shimmer.stopShimmer();
                    accountViewHolder.shimmer.setShimmer(null);
                    // Name, number and bank are set directly; only the name and number views have
                    // their shimmer background removed.
                    PosRekeningModel holdAbles = (PosRekeningModel)items.get(position);
                    String nama = holdAbles.getNama();
                    accountViewHolder.nameText.setText(nama);
                    accountViewHolder.nameText.setBackground(null);
                    String nomor = holdAbles.getNomor();
                    accountViewHolder.numberText.setText(nomor);
                    accountViewHolder.numberText.setBackground(null);
                    String bank = holdAbles.getBank();
                    accountViewHolder.bankText.setText(bank);
                }
                break;
            case 7:
                SavedNumberViewHolder savedNumberViewHolder = (SavedNumberViewHolder) holder;
                if ((Boolean) loading) {
                    savedNumberViewHolder.shimmer.startShimmer();
                } else {
                    savedNumberViewHolder.shimmer.stopShimmer();
                    savedNumberViewHolder.shimmer.setShimmer(null);
                    // Unlike type 6, this type shows both name and number, each converted with
                    // String.valueOf, so a null shows as "null".
                    ResellerNomorTujuanModel holdAbles = (ResellerNomorTujuanModel)items.get(position);
                    String nama = String.valueOf(holdAbles.getNama());
                    savedNumberViewHolder.nameText.setText(nama);
                    String nomor = String.valueOf(holdAbles.getNomor());
                    savedNumberViewHolder.numberText.setText(nomor);
                }
                break;
            case 5:
                // Category headers show the shimmer explicitly while loading, because
                // showShimmer(true) is needed as well as startShimmer here.
                CategoryHeaderViewHolder sectionHolder = (CategoryHeaderViewHolder) holder;
                if ((Boolean) loading) {
                    sectionHolder.shimmerLayout.showShimmer(true);
                    sectionHolder.shimmerLayout.startShimmer();
                } else {
                    sectionHolder.shimmerLayout.stopShimmer();
                    sectionHolder.shimmerLayout.setShimmer(null);
                    {
                        String nama = String.valueOf(((KategoriModel) items.get(position)).getTitle());
                        sectionHolder.titleView.setText(nama);
                        sectionHolder.titleView.setBackground(null);
                        // Each bind builds a fresh CategoryMenuAdapter for that category in a
                        // 5-column grid. The listener is attached only when present, so menu taps
                        // have no handler while listener is null.
                        CategoryMenuAdapter menuAdapter = new CategoryMenuAdapter(((KategoriModel) items.get(position)));
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
                        sectionHolder.menuList.setLayoutManager(gridLayoutManager);
                        sectionHolder.menuList.setAdapter(menuAdapter);
                        if (listener != null) {
                            menuAdapter.listener = (KategoriListener) listener;
                        }
                    }
                }
                break;
            default:
                TicketViewHolder ticketViewHolder = (TicketViewHolder) holder;
                if ((Boolean) loading) {
                    ticketViewHolder.shimmerLayout.startShimmer();
                } else {
                    ticketViewHolder.shimmerLayout.stopShimmer();
                    ticketViewHolder.shimmerLayout.setShimmer(null);
                    {
                        // The nominal is formatted with AppUtils.formatRupiahString before it is
                        // shown.
                        String nama = String.valueOf(AppUtils.formatRupiahString(context, (((TiketDepositModel) items.get(position)).getNominal())));
                        ticketViewHolder.nominalView.setText(nama);
                        ticketViewHolder.nominalView.setBackground(null);

                        String waktu = ((TiketDepositModel) items.get(position)).getWaktu();
                        ticketViewHolder.timeView.setText(waktu);
                        ticketViewHolder.timeView.setBackground(null);

                        // The status is lower-cased with Locale.ROOT so that "S" and "s" match.
                        // Digit and letter codes share branches: "0"/"o" waiting, "1"/"s" success,
                        // "2"/"c" cancelled.
                        switch (((TiketDepositModel) items.get(position)).getStatus().toLowerCase(Locale.ROOT)) {
                            case "0":
                            case "o":
                                ticketViewHolder.statusView.setText("Menunggu");
                                ticketViewHolder.statusView.setTextColor(context.getColor(R.color.text_dark));
                                break;
                            case "1":
                            case "s":
                                ticketViewHolder.statusView.setText("Sukses");
                                ticketViewHolder.statusView.setTextColor(context.getColor(R.color.greenbackground));
                                break;

                            case "2":
                            case "c":
                                ticketViewHolder.statusView.setText("Dibatalkan");
                                ticketViewHolder.statusView.setTextColor(context.getColor(R.color.redbackground));
                                break;
                            default:
                                // Unknown statuses are shown as raw text without changing the
                                // colour, so a reused row keeps its previous colour.
                                ticketViewHolder.statusView.setText(((TiketDepositModel) items.get(position)).getStatus());
                                break;
                        }
                        ticketViewHolder.statusView.setBackground(null);
                    }
                }
                break;
        }
    }

    @Override
    public final int a() {
        switch (type) {
            case 5:
            case 2:
                if ((Boolean) loading) {
                    return 3;
                } else {
                    if (items == null) {
                        return 0;
                    } else {
                        return items.size();
                    }
                }
            case 1:
                if (items == null) {
                    return 0;
                } else {
                    return items.size();
                }
            case 6:
                if ((Boolean) loading) {
                    return 0;
                } else {
                    return items.size();
                }
            default:
                if ((Boolean) loading) {
                    return 6;
                } else {
                    return items.size();
                }
        }
    }

    /**
     * Banner list: the Tools instance is kept as listener, and its getbase() value is stored in
     * loading as the prefix for every banner image URL.
     */
    public MultiListAdapter(Context context, ArrayList items) {
        this.type = 1;
        Tools tools = new Tools();
        this.listener = tools;
        this.loading = tools.getbase();
        this.context = context;
        this.items = items;
    }

    /**
     * Type 7 starts loaded with the given list and keeps the ActionDispatcher as listener.
     */
    public MultiListAdapter(ArrayList items, Context context, ActionDispatcher listener) {
        this.type = 7;
        this.items = items;
        this.context = context;
        this.listener = listener;
        this.loading = false;
    }

    /**
     * Type 3 with an initial list starts loaded, unlike the activity constructor below.
     */
    public MultiListAdapter(ArrayList produkList, Context context, PosMethodListener listener) {
        this.type = 3;
        this.items = produkList;
        this.context = context;
        this.loading = false;
        this.listener = listener;
    }

    /**
     * Ticket list: items stays null and loading is true, so six shimmer rows show until setItems
     * supplies data.
     */
    public MultiListAdapter(Context context, TopupTicketsCallback listener) {
        this.type = 8;
        this.context = context;
        this.listener = listener;
        this.loading = true;
    }

    /**
     * The cart starts with an empty list and three shimmer rows.
     */
    public MultiListAdapter(Context context, KasirProductCallback callback) {
        this.type = 2;
        this.items = new ArrayList<>();
        this.context = context;
        this.loading = true;
        this.listener = callback;
    }

    /**
     * The account list starts loading with no list; setItems must supply one before real rows
     * appear.
     */
    public MultiListAdapter(Context context, RekeningSelectionListener listener) {
        this.type = 4;
        this.context = context;
        this.loading = true;
        this.listener = listener;
    }

    /**
     * Rewards start loading with six shimmer rows and no list.
     */
    public MultiListAdapter(Context context, CallbackHandler listener) {
        this.type = 0;
        this.context = context;
        this.listener = listener;
        this.loading = true;
    }

    /**
     * Same payment-method type as the list constructor, but it starts loading with no items.
     */
    public MultiListAdapter(KasirManageMethodActivity activity, MethodManageListener listener) {
        this.type = 3;
        this.context = activity;
        this.loading = true;
        this.listener = listener;
    }

    /**
     * Saved numbers start with an empty list and report zero rows while loading.
     */
    public MultiListAdapter(Context context, ResponseHandler listener) {
        this.type = 6;
        this.items = new ArrayList<>();
        this.context = context;
        this.listener = listener;
        this.loading = true;
    }

    /** Redraws every row, after the items were replaced (the home banners use it). */
    public final void refresh() {
        d();
    }

    /**
     * A tapped home banner (type 1) opens its target URL, when it has one, in the app that handles
     * the link.
     */
    public final void openBanner(int position) {
        // Ignores positions outside the current list, for example a tap that arrives after the
        // items were replaced.
        if (position < 0 || position >= items.size()) {
            return;
        }
        String url = ((BannerModel) items.get(position)).getTargeturl();
        // Null or blank target URLs do nothing; the URL is trimmed before parsing.
        if (url != null && !url.trim().isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
            // FLAG_ACTIVITY_NEW_TASK is required when the stored context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                // If no installed app handles the link, the error is reported through
                // AppUtils.reportError instead of being thrown.
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                AppUtils.reportError(context, "MultiListAdapter.openBanner", e);
            }
        }
    }
}
