/*
 * Runs one of many small UI updates, chosen by the integer tag given at construction, against the
 * object held in target. Instances are posted to the UI thread by callbacks such as
 * CallbackDispatcher, which passes itself as target for tag 3. Most branches refresh an adapter or
 * binding after data has changed, recompute collective-transaction totals, fill a product card, or
 * show a fixed authentication error. Each branch casts target to its own expected type. Any tag
 * without a case falls to the default, which expects a TransactionCallRequest.
 */
package app.callback;

import listeners.ProductRefreshCallback;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.TextChangeWatcher;
import androidx.fragment.app.s;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.KasirTransaksiDetailActivity;
import com.m23.ririnpulsapayment.activity.MainActivity;
import com.m23.ririnpulsapayment.activity.TransaksiDetailActivity;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.widgets.edittext.TujuanTransaksiEditText;

import java.util.ArrayList;

import api.request.BaseRequest;
import app.adapters.FragmentListPagerAdapter;
import dialog.AlertDialogBuilder;
import app.history.ResponseHandler;
import app.transaksi.DigiposProductFragment;
import app.transaksi.InqTokenFragment;
import app.transaksi.KolektifActionListener;
import app.transaksi.KolektifResultFragment;
import app.transaksi.NomorSingleFragment;
import app.transaksi.NomorVoucherFragment;
import app.transaksi.PilihHvcProdukFragment;
import app.transaksi.PilihOperatorFragment;
import app.transaksi.SidompulProductFragment;
import app.transaksi.TransaksiClickListener;
import app.ui.fragments.UnitFragment;
import app.ui.fragments.VoucherRangeFragment;
import app.callback2.ActionDispatcher;
import app.callback2.BaseTransaksiActivity;
import app.callback2.TaggedCallback;
import app.payment2.AppUtils;
import transaction.TransactionCallRequest;

public final class UiTaskRunnable implements Runnable {
    public final int tag;
    public final Object target;

    public UiTaskRunnable(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void run() {
        // Case order does not matter; tags are matched by value. Tags outside 0–20 reach the
        // default branch.
        switch (tag) {
            case 0:
                ((OperatorScreen) this.target).activity.secondaryAdapter.d();
                return;
            case 1:
                ((LoginStepView) this.target).activity.primaryAdapter.d();
                return;
            case 2:
                ((ProductRefreshCallback) this.target).activity.productAdapter.notifyDataSetChanged();
                return;
            case 3:
                ((KasirTransaksiDetailActivity) ((CallbackDispatcher) this.target).target).binding.m();

                ((KasirTransaksiDetailActivity) ((CallbackDispatcher) this.target).target).binding.u();
                ((KasirTransaksiDetailActivity) ((CallbackDispatcher) this.target).target).binding.s();

                return;

            case 4:
                ((MainActivity) this.target).exitPending = false;
                return;

            case 5:
                ((TopupTicketsCallback) this.target).activity.ticketAdapter.d();
                return;

            case 6:
                // Same binding refresh as tag 3, but the detail screen is reached through a
                // TransactionCallbacks holder.
                TransactionCallbacks callback = (TransactionCallbacks) this.target;
                ((TransaksiDetailActivity) callback.target).binding.m();

                ((TransaksiDetailActivity) callback.target).binding.u();
                ((TransaksiDetailActivity) callback.target).binding.s();
                return;

            case 8:

                ((PilihOperatorFragment) ((ActionDispatcher) this.target).host).operatorAdapter.d();
                return;

            case 9:
                ((InqTokenFragment) ((TaggedCallback) this.target).target).productAdapter.d();
                return;

            case 7:

                BaseTransaksiActivity menuUtamaActivity = (BaseTransaksiActivity) this.target;
                // The last title is popped and the new last one is shown. With ["Menu", "Pulsa"],
                // "Pulsa" is removed and "Menu" becomes the title. A size of 1 or less is left as
                // is, so the first title is never removed. A null toolbar still gets its history
                // popped.
                if (menuUtamaActivity.titleHistory.size() > 1) {

                    ArrayList<String> arrayList = menuUtamaActivity.titleHistory;
                    arrayList.remove(arrayList.size() - 1);
                    String title = arrayList.get(arrayList.size() - 1);
                    Toolbar toolbar = menuUtamaActivity.toolbar;
                    if (toolbar != null) {
                        toolbar.setTitle(title);
                    }
                }
                return;

            case 10:
                // Tags 10, 11 and 12 only recompute the collective total; 10 reaches the fragment
                // through a TaggedCallback.
                KolektifResultFragment.updateTotal((KolektifResultFragment) ((TaggedCallback) this.target).target);
                return;

            case 11:
                KolektifResultFragment.updateTotal(((KolektifActionListener) this.target).fragment);
                return;

            case 12:
                KolektifResultFragment.updateTotal(((KolektifActionListener) this.target).fragment);
                return;

            case 13:
                KolektifResultFragment fragment = (KolektifResultFragment) this.target;
                fragment.adapter.d();

                // The counter shows the number of destinations over countLabel; with 5
                // destinations and a label of 10 it reads "5/10".
                fragment.countView.setText(String.valueOf(fragment.tujuanList.size()) + "/" + fragment.countLabel);
                fragment.suksesView.setText(String.valueOf(fragment.paidCount));
                KolektifResultFragment.updateTotal(fragment);

                // The search field is shown and a watcher attached only when the item list holds
                // exactly 3 entries. At 2 or 4 entries this step is skipped.
                if (fragment.items.size() == 3) {
                    fragment.searchInput.setVisibility(View.VISIBLE);
                    fragment.searchInput.getEditText().addTextChangedListener(new TextChangeWatcher(8, fragment));
                }
                return;

            case 19:
                // Tags 19 and 20 show the same fixed authentication-error alert. The context comes
                // from BaseRequest.context or TransactionCallRequest.first.
                new AlertDialogBuilder(R.drawable.alert_image, ((BaseRequest) this.target).context, "Terjadi Kesalahan", "Kesahalan Saat Autentikasi");
                return;

            case 20:
                new AlertDialogBuilder(R.drawable.alert_image, (Context) ((TransactionCallRequest) this.target).first, "Terjadi Kesalahan", "Kesahalan Saat Autentikasi");
                return;

            case 14:

                // The shimmer and placeholder backgrounds are cleared before the real product data
                // is written into the card.
                ResponseHandler handler = (ResponseHandler) this.target;
                ((NomorSingleFragment) handler.owner).shimmerLayout.stopShimmer();
                ((NomorSingleFragment) handler.owner).shimmerLayout.setShimmer(null);
                ((NomorSingleFragment) handler.owner).productImage.setBackground(null);
                ((NomorSingleFragment) handler.owner).productName.setBackground(null);
                ((NomorSingleFragment) handler.owner).productDesc.setBackground(null);
                ((NomorSingleFragment) handler.owner).productPrice.setBackground(null);
                // Products of jenisproduk 3 take their pay-button text from the menu.
                if (((NomorSingleFragment) handler.owner).product.getJenisproduk() == 3) {
                    ((NomorSingleFragment) handler.owner).payButton.setText(((NomorSingleFragment) handler.owner).menu.getTombol_text());
                }
                ((NomorSingleFragment) handler.owner).productName.setText(((NomorSingleFragment) handler.owner).product.getNamaproduk());
                ((NomorSingleFragment) handler.owner).productDesc.setText(((NomorSingleFragment) handler.owner).product.getDeskripsi());

                // The menu's image URL is loaded into productImage, with main_logo_light_small
                // passed to two of the chain's calls.
                com.bumptech.glide.b_2.f(((NomorSingleFragment) handler.owner).context)
                        .n(String.valueOf(((NomorSingleFragment) handler.owner).menu.getImgurl()))
                        .i(R.drawable.main_logo_light_small)
                        .e(R.drawable.main_logo_light_small)
                        .u(((NomorSingleFragment) handler.owner).productImage);

                // Jenisproduk 3 or a zero price hides all three price views and ends here, so no
                // price text is written.
                if (((NomorSingleFragment) handler.owner).product.getJenisproduk() == 3 || ((NomorSingleFragment) handler.owner).product.getHarga() == 0) {
                    ((NomorSingleFragment) handler.owner).productPrice.setVisibility(View.GONE);
                    ((NomorSingleFragment) handler.owner).promoPrice.setVisibility(View.GONE);
                    ((NomorSingleFragment) handler.owner).promoText.setVisibility(View.GONE);
                    return;
                }
                ((NomorSingleFragment) handler.owner).productPrice.setText("Rp. " + AppUtils.formatNumber(((NomorSingleFragment) handler.owner).product.getHarga()));
                ((NomorSingleFragment) handler.owner).productPrice.setVisibility(View.VISIBLE);
                try {

                    // For promotions, the main price shows the promo price and promoPrice shows
                    // the original, with bit 16 added to its paint flags.
                    if (((NomorSingleFragment) handler.owner).product.getPromo()) {
                        ((NomorSingleFragment) handler.owner).productPrice.setText("Rp. " + AppUtils.formatNumber(((NomorSingleFragment) handler.owner).product.getHargapromo()));
                        ((NomorSingleFragment) handler.owner).promoPrice.setText(AppUtils.formatNumber(((NomorSingleFragment) handler.owner).product.getHarga()));
                        ((NomorSingleFragment) handler.owner).promoPrice.setPaintFlags(((NomorSingleFragment) handler.owner).promoPrice.getPaintFlags() | 16);
                        ((NomorSingleFragment) handler.owner).promoPrice.setVisibility(View.VISIBLE);
                        ((NomorSingleFragment) handler.owner).promoText.setVisibility(View.VISIBLE);
                        return;
                    }
                    ((NomorSingleFragment) handler.owner).promoPrice.setVisibility(View.GONE);
                    ((NomorSingleFragment) handler.owner).promoText.setVisibility(View.GONE);
                    return;

                } catch (Exception e) {
                    ((NomorSingleFragment) handler.owner).promoPrice.setVisibility(View.GONE);
                    ((NomorSingleFragment) handler.owner).promoText.setVisibility(View.GONE);
                    return;
                }
            case 15:
                NomorVoucherFragment voucher = (NomorVoucherFragment) this.target;
                // The old adapter is removed before a new one is built, and the page limit is set
                // before the adapter is attached. The range fragment receives the menu under the
                // key "menu".
                voucher.viewPager.setAdapter(null);
                FragmentListPagerAdapter fLPA = new FragmentListPagerAdapter(voucher.n());
                fLPA.addFragment(new UnitFragment(), voucher.v().getString(R.string.unit));
                KategoriMenuModel menu = voucher.menu;
                s vr = new VoucherRangeFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("menu", menu);
                vr.Y(bundle);
                fLPA.addFragment(vr, voucher.v().getString(R.string.jangka));
                voucher.viewPager.setOffscreenPageLimit(1);
                voucher.viewPager.setAdapter(fLPA);
                return;
            case 16:
                DigiposProductFragment digipos = (DigiposProductFragment) this.target;
                // Tags 16–18 hand each fragment's item list to its filter or picker.
                digipos.filterDialog.b(digipos.checkItems);
                return;

            case 17:
                SidompulProductFragment sidom = (SidompulProductFragment) this.target;
                sidom.picker.b(sidom.kategoriItems);
                return;

            case 18:
                PilihHvcProdukFragment hvc = (PilihHvcProdukFragment) this.target;
                hvc.filterAdapter.b(hvc.checkItems);
                return;

            default:
                TransactionCallRequest transactionCallRequest = (TransactionCallRequest) this.target;
                ((TujuanTransaksiEditText) transactionCallRequest.third).adapter.d();
                ((ImageButton) transactionCallRequest.first).setVisibility(View.VISIBLE);
                if (!((ImageButton) transactionCallRequest.first).hasOnClickListeners()) {
                    ((ImageButton) transactionCallRequest.first).setOnClickListener(new TransaksiClickListener(8, this));
                }
                return;
        }
    }
}
