/*
 * Runs UI changes for RitaPilihProdukFragment on the thread it is posted to, with type choosing
 * the job. Type 0 shows or hides the Terbaik row, reorders its products and refreshes both lists;
 * any other type passes checkItems to filterDialog.
 */
package app.transaksi;

import android.os.Build;
import android.view.View;

import com.m23.ririnpulsapayment.models.objects.rita.RitaProdukKategoriModel;
import com.m23.ririnpulsapayment.models.objects.rita.RitaProdukModel;

import java.util.ArrayList;

import app.adapters.MultiTypeAdapter;
import app.runnable.ProdukComparator;

public final class RitaUiUpdater
        implements Runnable {

    public final int type;
    public final RitaPilihProdukFragment fragment;

    public RitaUiUpdater(RitaPilihProdukFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0 -> {
                // The row appears only when showTerbaikKategori extracted a category; otherwise it
                // is hidden.
                if (fragment.terbaikKategori != null) {
                    fragment.terbaikLayout.setVisibility(View.VISIBLE);
                    MultiTypeAdapter terbaikAdapter = fragment.terbaikAdapter;
                    RitaProdukKategoriModel terbaik = fragment.terbaikKategori;
                    terbaikAdapter.data = terbaik;
                    // From API 24 the list is sorted in place with ProdukComparator; older devices
                    // use a stable split instead, e.g. [A, B promo, C, D promo] becomes [B, D, A,
                    // C], and the rebuilt list replaces the original via setProducts.
                    if (Build.VERSION.SDK_INT >= 24) {
                        terbaik.getProducts().sort(new ProdukComparator(4));
                    } else {
                        // Promo products first, then the rest in their original order
                        ArrayList promos = new ArrayList<>();
                        ArrayList others = new ArrayList<>();
                        for (RitaProdukModel model : terbaik.getProducts()) {
                            if (model.isPromo()) {
                                promos.add(model);
                                continue;
                            }
                            others.add(model);
                        }
                        promos.addAll(others);
                        terbaik.setProducts(promos);
                    }
                    fragment.terbaikAdapter.d();
                } else {
                    fragment.terbaikLayout.setVisibility(View.GONE);
                }
                ArrayList produkKategoriList = fragment.produkKategoriList;
                if (produkKategoriList != null) {
                    // The filter card is hidden when one category or none is left, since there is
                    // nothing to choose between.
                    if (produkKategoriList.size() <= 1) {
                        fragment.filterCard.setVisibility(View.GONE);
                    } else {
                        fragment.filterCard.setVisibility(View.VISIBLE);
                    }
                    // The main list gets the sectioned form of produkKategoriList rather than the
                    // raw categories.
                    fragment.produkAdapter.updateItems(RitaProdukKategoriModel.getSection(fragment.produkKategoriList));
                    fragment.produkAdapter.e(0, fragment.produkKategoriList.size());
                }
            }
            default -> fragment.filterDialog.b(fragment.checkItems);
        }
    }
}
