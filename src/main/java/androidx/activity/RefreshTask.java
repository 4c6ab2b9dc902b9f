package androidx.activity;

import com.m23.ririnpulsapayment.activity.EditHargaProdukActivity;
import com.m23.ririnpulsapayment.activity.EditProdukActivity;
import com.m23.ririnpulsapayment.activity.KasirActivity;

import java.util.ArrayList;

import app.callback.CetakListener;
import app.callback.KasirProductCallback;
import app.payment2.AppUtils;
import cart.CartItem;
import messaging.CallbackHandler;

/**
 * The app's screen-refresh tasks, mostly posted to the
 * UI thread once a reply has been stored. The kind picks the work and fixes the type of target:
 * 22 CetakListener: shows the receipt just loaded; 24 CallbackHandler of EditHargaProdukActivity:
 * lists the menu's product just loaded; 25 EditHargaProdukActivity: puts the product list back in
 * its loading state while an operator's products are fetched; 26 CallbackHandler of
 * EditProdukActivity: redraws the product list; 27 KasirProductCallback: hands the cashier's
 * loaded products to its list and redraws it; 28 KasirActivity: shows the cart and its total; 29 KasirActivity (off the UI thread):
 * reads the cart from the database, then posts kind 28.
 */
public final class RefreshTask implements Runnable {
    public final int kind;
    public final Object target;

    public RefreshTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 22:
                ((CetakListener) target).activity.populateViews();
                return;
            case 24: {
                EditHargaProdukActivity activity = (EditHargaProdukActivity) ((CallbackHandler) target).target;
                ArrayList products = new ArrayList();
                if (activity.product != null) {
                    products.add(activity.product);
                }
                activity.productAdapter.setData(activity.operator, products);
                activity.productAdapter.d();
                return;
            }
            case 25: {
                EditHargaProdukActivity activity = (EditHargaProdukActivity) target;
                activity.productAdapter.isLoading = true;
                activity.productAdapter.d();
                return;
            }
            case 26:
                ((EditProdukActivity) ((CallbackHandler) target).target).productAdapter.d();
                return;
            case 27: {
                KasirActivity activity = ((KasirProductCallback) target).activity;
                activity.productAdapter.items = activity.items;
                activity.productAdapter.loading = Boolean.FALSE;
                activity.productAdapter.notifyDataSetChanged();
                return;
            }
            case 28: {
                KasirActivity activity = (KasirActivity) target;
                activity.cartAdapter.setItems(activity.cartItems);
                activity.cartAdapter.d();
                int total = 0;
                for (Object item : activity.cartItems) {
                    total += ((CartItem) item).quantity * ((CartItem) item).hargaJual;
                }
                activity.totalText.setText(AppUtils.formatRupiah(activity, total));
                return;
            }
            default: {
                KasirActivity activity = (KasirActivity) target;
                ArrayList items = new ArrayList(activity.cartRepository.loadCartItems());
                activity.cartItems = items;
                activity.runOnUiThread(new RefreshTask(28, activity));
            }
        }
    }
}
