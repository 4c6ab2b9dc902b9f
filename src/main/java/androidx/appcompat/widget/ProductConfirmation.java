package androidx.appcompat.widget;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.common.App;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.PaymentItemModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;
import com.m23.ririnpulsapayment.models.objects.digipos.DigiposProdukModel;
import com.m23.ririnpulsapayment.models.objects.omni.OmniProdukModel;
import com.m23.ririnpulsapayment.models.objects.rita.RitaProdukModel;
import com.m23.ririnpulsapayment.models.objects.sidompul.SidompulProdukModel;
import com.m23.ririnpulsapayment.models.objects.simple.SimpleProdukModel;

import app.callback.TransactionCallbacks;
import app.dialog.PaymentMethodDialog;
import app.listener.ErrorListener;
import dialog.AlertDialogBuilder;

/**
 * The app's product confirmation: e() lets the user pick
 * how to pay for the product; the summary of the product (c()) and the method's admin fee follows,
 * and its confirmation hands the method to the listener q. p is the context. b() is the check run
 * before a purchase that needs no payment method.
 */
public final class ProductConfirmation {
    /** TransactionCallbacks kind that hands the picked method to this confirmation. */
    public static final int PICK_METHOD = 30;

    public final Object product;
    public final OperatorModel operator;
    public final int count;
    public final Object p;
    public final Object q;

    public ProductConfirmation(Object product, OperatorModel operator, Context context, ErrorListener listener) {
        this(product, operator, 1, context, listener);
    }

    /** A purchase of product for count destinations. */
    public ProductConfirmation(Object product, OperatorModel operator, int count, Context context, ErrorListener listener) {
        this.product = product;
        this.operator = operator;
        this.count = count;
        this.p = context;
        this.q = listener;
    }

    /** Whether a purchase of product may go ahead; an unavailable product is refused with a notice. */
    public static boolean b(Context context, ProductModel product) {
        if (product != null && (product.getGangguan() || product.getKosong())) {
            new AlertDialogBuilder(R.drawable.alert_image, context, context.getString(R.string.produk_tidak_tersedia),
                    context.getString(R.string.produk_belum_tersedia));
            return false;
        }
        return true;
    }

    /** The summary line of the product. */
    public final PaymentItemModel c() {
        Context context = (Context) p;
        if (product instanceof ProductModel) {
            return PaymentItemModel.newProductItem(context, (ProductModel) product, operator, count);
        } else if (product instanceof DigiposProdukModel) {
            return PaymentItemModel.newDigiposProductItem(context, (DigiposProdukModel) product);
        } else if (product instanceof RitaProdukModel) {
            return PaymentItemModel.newRitaProductItem(context, (RitaProdukModel) product);
        } else if (product instanceof SidompulProdukModel) {
            return PaymentItemModel.newSidompulProductItem(context, (SidompulProdukModel) product);
        } else if (product instanceof SimpleProdukModel) {
            return PaymentItemModel.newSimpleProductItem(context, (SimpleProdukModel) product);
        } else if (product instanceof OmniProdukModel) {
            return PaymentItemModel.newOmniProductItem(context, (OmniProdukModel) product);
        }
        return null;
    }

    /**
     * Shows the payment method sheet of a purchase: the signed-in agent's balance card and the
     * methods for the product's operator (PaymentMethodFragment mode 1).
     */
    public final void e() {
        FragmentActivity activity = (FragmentActivity) p;
        if (activity.isDestroyed()) {
            return;
        }
        new PaymentMethodDialog(operator == null ? null : operator.getOperatorid(), activity,
                ((App) activity.getApplication()).currentUser, new TransactionCallbacks(PICK_METHOD, this))
                .h0(activity.getSupportFragmentManager(), "payment_method_dialog_fragment");
    }
}
