/*
 * Feeds a tabbed pager with one fragment per element of items, and mode decides how each element
 * is read. In mode 0 each element is cast to OmniProdukKategoriModel and yields a
 * ProductListFragment; in any other mode it is cast to OperatorModel and yields an
 * OperatorProductFragment. Tab titles come from the category name or the operator alias. When an
 * element carries a product list, its fragment gets a bundle holding that list under "products"
 * and the shared menu under "menu", plus the operator itself in operator mode; otherwise no bundle
 * is passed.
 */
package app.adapters;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.q0_2;
import androidx.fragment.app.s;

import app.ui.fragments.ProductListFragment;
import app.ui.fragments.OperatorProductFragment;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;
import com.m23.ririnpulsapayment.models.objects.omni.OmniProdukKategoriModel;
import com.m23.ririnpulsapayment.models.objects.omni.OmniProdukModel;

import java.util.ArrayList;

public final class MenuPagerAdapter extends q0_2 {

    public final ArrayList items;
    public final KategoriMenuModel menu;
    /**
     * Every element of items must match the type that mode implies, because c and f cast without
     * checking.
     */
    public final int mode;

    public MenuPagerAdapter(FragmentManager fm, ArrayList items, KategoriMenuModel menu, int tab) {
        super(fm);
        this.mode = tab;
        this.items = items;
        this.menu = menu;
    }

    @Override
    public int b() {
        // Both branches return the size of items, so the count does not depend on mode.
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public CharSequence c(int position) {
        switch (this.mode) {
            case 0:
                return ((OmniProdukKategoriModel) this.items.get(position)).getNama();
            default:
                return ((OperatorModel) this.items.get(position)).getAlias();
        }
    }

    @Override
    public s f(int position) {
        switch (this.mode) {
            case 0: {
                s fragment;
                // A category whose product list is null gets a plain ProductListFragment, and no
                // bundle is passed to Y.
                if (((OmniProdukKategoriModel) this.items.get(position)).getProducts() == null) {
                    fragment = new ProductListFragment();
                } else {

                    ArrayList<OmniProdukModel> prod = ((OmniProdukKategoriModel) this.items.get(position)).getProducts();
                    fragment = new ProductListFragment();
                    Bundle bundle = new Bundle();
                    //when passing a list from activity to a fragment using bundle the list should be of type ArrayList
                    bundle.putParcelableArrayList("products", prod);
                    bundle.putParcelable("menu", this.menu);
                    fragment.Y(bundle);
                }
                return fragment;
            }
            default: {
                s fragment;
                if (((OperatorModel) this.items.get(position)).getProduct() == null) {
                    fragment = new OperatorProductFragment();
                } else {

                    // In operator mode the bundle also carries the whole OperatorModel, so the
                    // fragment receives both the product list and the operator it belongs to.
                    ArrayList<ProductModel> prod = ((OperatorModel) this.items.get(position)).getProduct();
                    OperatorModel operator = (OperatorModel) this.items.get(position);
                    fragment = new OperatorProductFragment();
                    Bundle bundle = new Bundle();
                    //when passing a list from activity to a fragment using bundle the list should be of type ArrayList
                    bundle.putParcelableArrayList("products", prod);
                    bundle.putParcelable("operator", operator);
                    bundle.putParcelable("menu", this.menu);
                    fragment.Y(bundle);
                }
                return fragment;
            }
        }
    }
}
