/*
 * Serves four kinds of list from one adapter class, with the int type fixed at construction
 * deciding how the untyped data and extra fields are cast. Type 0 shows ItemCheckModel pick rows,
 * type 1 shows PaymentItemModel rows priced in rupiah, type 2 shows the products of a
 * RitaProdukKategoriModel, and any other type shows the sub-menus of a KategoriMenuModel. The
 * count, bind and create overrides each switch on the same type, so a new kind needs a matching
 * case in all three. Holders for types 0, 2 and the default get this adapter, the callback or the
 * model at creation.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g0_2;
import androidx.recyclerview.widget.g1_2;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.ItemCheckModel;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.PaymentItemModel;
import com.m23.ririnpulsapayment.models.objects.rita.RitaProdukKategoriModel;
import com.m23.ririnpulsapayment.models.objects.rita.RitaProdukModel;

import java.util.ArrayList;
import java.util.Objects;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.callback.CallbackDispatcher;
import app.payment2.AppUtils;
import app.transaksi.RitaPilihProdukCallback;
import com.m23.ririnpulsapayment.utils.ViewInflater;

public final class MultiTypeAdapter extends g0_2 {
    /**
     * 0 and 1 come from the ArrayList constructor, 2 and 3 from the other two; any value other
     * than 0, 1 or 2 takes the KategoriMenuModel branch.
     */
    public final int type;
    /**
     * Holds an ArrayList for types 0 and 1, a RitaProdukKategoriModel for type 2 and a
     * KategoriMenuModel for the default type.
     */
    public Object data;
    /**
     * Read as a Context for type 1, as a RitaPilihProdukCallback for type 2 and as a
     * CallbackDispatcher for the default type; type 0 never reads it, and the KategoriMenuModel
     * constructor leaves it null.
     */
    public Object extra;

    /**
     * Fits only types 0 and 1, whose branches cast data to ArrayList; any other type would cast
     * this list to a model class and fail with a ClassCastException.
     */
    public MultiTypeAdapter(ArrayList arrayList, Object extra, int i) {
        super();
        this.type = i;
        this.data = arrayList;
        this.extra = extra;
    }

    @Override
    public final int a() {
        // Type 0 and type 2 return 0 for missing data, and the default type returns 0 when
        // getSubs() is null.
        switch (this.type) {
            case 0:
                ArrayList arrayList = (ArrayList) this.data;
                if (arrayList == null) {
                    return 0;
                }
                return arrayList.size();
            case 1:
                return ((ArrayList) this.data).size();
            case 2:
                RitaProdukKategoriModel kategori = (RitaProdukKategoriModel) this.data;
                if (kategori == null || kategori.getProducts() == null) return 0;
                return ((RitaProdukKategoriModel) data).getProducts().size();
            default:
                return ((KategoriMenuModel) this.data).getSubs() != null ? ((KategoriMenuModel) this.data).getSubs().size() : 0;
        }
    }

    /**
     * Leaves data null, so the count stays 0 until a RitaProdukKategoriModel is stored in data.
     */
    public MultiTypeAdapter(RitaPilihProdukCallback ritaPilihProdukCallback) {
        super();
        this.type = 2;
        this.extra = ritaPilihProdukCallback;
    }

    /**
     * Rows come from the model's getSubs() list, and its isShow_deskripsi flag also picks the row
     * layout in the create override.
     */
    public MultiTypeAdapter(KategoriMenuModel kategoriMenuModel) {
        super();
        this.type = 3;
        this.data = kategoriMenuModel;
    }

    @Override
    public final void f(g1_2 holder, int i) {
        String desc;
        switch (type) {
            case 0:
                PickViewHolder pickViewHolder = (PickViewHolder) holder;
                ItemCheckModel item = (ItemCheckModel) ((ArrayList) data).get(i);
                // Unchecked uses INVISIBLE, not GONE, so the tick image keeps its space and the
                // text does not shift between states.
                if (item.isChecked()) {
                    pickViewHolder.image.setVisibility(View.VISIBLE);
                } else {
                    pickViewHolder.image.setVisibility(View.INVISIBLE);
                }
                pickViewHolder.title.setText(item.getTitle());
                // A null subtitle is hidden but keeps its space; an empty string counts as present
                // and is shown.
                if (item.getSubtitle() != null) {
                    pickViewHolder.subtitle.setVisibility(View.VISIBLE);
                    pickViewHolder.subtitle.setText(item.getSubtitle());
                } else {
                    pickViewHolder.subtitle.setVisibility(View.INVISIBLE);
                }
                break;
            case 1:
                PaymentItemViewHolder paymentViewHolder = (PaymentItemViewHolder) holder;
                PaymentItemModel model = (PaymentItemModel) ((ArrayList) this.data).get(i);
                paymentViewHolder.nameText.setText(String.valueOf(model.getNama()));
                paymentViewHolder.descText.setText(String.valueOf(model.getDesc()));
                // extra must be a Context here, since both the price formatting and the produk
                // string read it.
                paymentViewHolder.priceText.setText(String.valueOf(AppUtils.formatRupiah((Context) this.extra, model.getPrice())));
                // Example: quantity 3 shows "3 " followed by the produk string; quantity 1 or 0
                // hides the label and clears its text so a reused row shows no old count.
                if (model.getQuantity() > 1) {
                    paymentViewHolder.quantityText.setVisibility(View.VISIBLE);
                    paymentViewHolder.quantityText.setText(model.getQuantity() + " " + ((Context) this.extra).getString(R.string.produk));
                } else {
                    paymentViewHolder.quantityText.setVisibility(View.GONE);
                    paymentViewHolder.quantityText.setText("");
                }
                com.bumptech.glide.i_2 request = com.bumptech.glide.b_2.f(paymentViewHolder.a);
                // Prefer the local drawable when no logo URL is set
                Object logo = model.getLogo().equals("") && model.getLogoDrawable() != null ? model.getLogoDrawable()
                        : model.getLogo();
                // The chosen logo, a Drawable or the URL string, goes into the builder's Q field,
                // and u() is then called with the row's imageView.
                com.bumptech.glide.h_2 builder = new com.bumptech.glide.h_2(request.l, request, Drawable.class, request.m);
                builder.Q = logo;
                builder.R = true;
                builder.u(paymentViewHolder.imageView);
                break;
            case 2:
                RitaCategoryViewHolder ritaViewHolder = (RitaCategoryViewHolder) holder;
                // Stops and removes the shimmer and drops the text backgrounds, so a bound row
                // shows no shimmer effect or text background.
                ritaViewHolder.shimmerLayout.stopShimmer();
                ritaViewHolder.shimmerLayout.setShimmer(null);
                RitaProdukModel produk = (RitaProdukModel) ((RitaProdukKategoriModel) this.data).getProducts().get(i);
                ritaViewHolder.titleText.setBackground(null);
                ritaViewHolder.descText.setBackground(null);
                ritaViewHolder.titleText.setText(String.valueOf(produk.getNamaproduk()));
                ritaViewHolder.descText.setText(AppUtils.formatRupiah(ritaViewHolder.a.getContext(), produk.getHarga()));
                if (produk.isPromo()) {
                    ritaViewHolder.chip.setVisibility(View.VISIBLE);
                } else {
                    ritaViewHolder.chip.setVisibility(View.GONE);
                }
                break;
            default:
                KategoriMenuViewHolder menuViewHolder = (KategoriMenuViewHolder) holder;
                KategoriMenuModel subMenu = (KategoriMenuModel) ((KategoriMenuModel) data).getSubs().get(i);
                menuViewHolder.titleView.setText(String.valueOf(subMenu.getNama()));
                ((com.bumptech.glide.h_2) ((com.bumptech.glide.h_2) ((com.bumptech.glide.h_2) com.bumptech.glide.b_2.f(menuViewHolder.a).n(menuViewHolder.baseUrl + subMenu.getImgurl()).i(R.drawable.main_logo_light_small)).e(R.drawable.main_logo_light_small)).d(DiskCacheStrategy.AUTOMATIC)).u(menuViewHolder.logoView);
                // The description is set only when the parent model asks for it, matching the
                // vertical layout inflated in that case; otherwise the view's text is left
                // untouched.
                if (((KategoriMenuModel) data).isShow_deskripsi()) {
                    desc = subMenu.getDeskripsi();
                    menuViewHolder.descriptionView.setText(desc);
                }
                // A null or empty badge hides the view, any other text shows it; the return and
                // the break end the method the same way.
                if (subMenu.getBadge() == null || Objects.equals(subMenu.getBadge(), "")) {
                    menuViewHolder.badgeView.setVisibility(View.GONE);
                    return;
                } else {
                    menuViewHolder.badgeView.setVisibility(View.VISIBLE);
                    menuViewHolder.badgeView.setText(subMenu.getBadge());
                    break;
                }
        }
    }

    @Override
    public final g1_2 g(RecyclerView parent, int i) {
        switch (type) {
            case 0:
                return new PickViewHolder(this, ViewInflater.inflate(parent, R.layout.list_item_pick, parent, false));
            case 1:
                return new PaymentItemViewHolder(ViewInflater.inflate(parent, R.layout.list_payment_item, parent, false));
            case 2:
                View view = ViewInflater.inflate(parent, R.layout.list_rita_terbaik_card, parent, false);
                return new RitaCategoryViewHolder(view, (RitaPilihProdukCallback) extra, (RitaProdukKategoriModel) data);
            default:
                View view2;
                // This flag must agree with the one checked in the bind override, which fills the
                // description view only for the vertical layout.
                if (((KategoriMenuModel) data).isShow_deskripsi()) {
                    view2 = ViewInflater.inflate(parent, R.layout.list_kategori_sub_menu_vertical, parent, false);
                } else {
                    view2 = ViewInflater.inflate(parent, R.layout.list_kategori_sub_menu, parent, false);
                }
                return new KategoriMenuViewHolder(view2, (CallbackDispatcher) this.extra, (KategoriMenuModel) data);
        }
    }
}
