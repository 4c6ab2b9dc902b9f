package androidx.recyclerview.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.KasirManageMethodActivity;
import com.m23.ririnpulsapayment.activity.KasirManageProdukActivity;
import com.m23.ririnpulsapayment.models.objects.ItemCheckModel;
import com.m23.ririnpulsapayment.models.objects.PaymentItemModel;
import com.m23.ririnpulsapayment.models.objects.PaymentMethodModel;
import com.m23.ririnpulsapayment.models.objects.PosSettingModel;
import com.m23.ririnpulsapayment.models.objects.PreferenceMenuModel;
import com.m23.ririnpulsapayment.models.responses.KolektifNomorResponse;
import com.m23.ririnpulsapayment.models.responses.MultiTypeDataResponse;

import org.json.JSONObject;

import java.util.ArrayList;

import app.callback.MultiActionDialogListener;
import app.callback2.ActionDispatcher;
import app.dialog.ActionCallback;
import app.dialog.CashierTransactionDialog;
import app.dialog.DialogRunnable;
import app.dialog.DialogTask;
import app.dialog.KolektifListHandler;
import app.core.ActivityHost;
import app.history.KasirHistoryFragment;
import app.dialog.OrderDialogState;
import app.dialog.PaymentMethodDialog;
import app.dialog.PaymentMethodListener;
import app.dialog.PosMethodListener;
import app.dialog.PriceDialogClickListener;
import app.dialog.ProductPriceDialog;
import app.dialog.ResellerDialogClickListener;
import app.items.ProdukListItem;
import app.listener.HistoryList;
import app.listener.ResponseListener;
import app.qris.QrisDialogState;
import app.transaksi.BackgroundTask;
import base.BaseResponse;
import dialog.AlertDialogBuilder;
import picker.PickItemState;

/**
 * The app's callbacks of its dialogs and sheets. m is
 * the object the callback belongs to; kind picks what each callback does and fixes the type of m:
 * 0 ResellerDialogClickListener (saved number renamed: reply), 2 DialogTask of the price sheet
 * (price changed: redraw), 3 PriceDialogClickListener (price type picked), 5 DialogTask of a pick
 * list (item picked: to the list's callback), 6 DialogTask of the cashier menu (menu item picked),
 * 7 QrisDialogState of the cashier menu (held by the sales-history page it opened, to close it),
 * 8 PosMethodListener (payment method for a top-up picked: summary), 9 QrisDialogState (POS
 * setting reply: QR image), 12 / 15 / 20 MultiActionDialogListener (list, number or saved number
 * deleted: reply), 14 ActionDispatcher of a number-list sheet, 16 DialogTask of a number-list sheet
 * (numbers loaded), 17 KolektifListHandler (failure alert confirmed), 18 PaymentMethodDialog
 * (payment method picked), 21 / 22 MultiActionClickListener and 23 ActionDispatcher of the list
 * sheets (saved lists or numbers given back: g(list)).
 */
public final class DialogResultCallback implements ResponseListener, Observer, HistoryList, PaymentMethodListener, ActionCallback {
    public final int kind;
    public final Object m;

    public DialogResultCallback(int kind, Object m) {
        this.kind = kind;
        this.m = m;
    }

    /** The saved lists or numbers after a change, for the sheet that shows them. */
    public final void g(ArrayList list) {
        switch (kind) {
            case 14: {
                AlertDialogBuilder sheet = (AlertDialogBuilder) ((DialogTask) ((ActionDispatcher) m).host).target;
                sheet.data = list;
                post(sheet.context, new DialogTask(23, this));
                return;
            }
            case 21:
                post(((com.bumptech.glide.SheetState) ((DialogTask) ((app.dialog.MultiActionClickListener) m).payload).target).c, new BackgroundTask(this, 4, list));
                return;
            case 22:
                post(((AlertDialogBuilder) ((DialogTask) ((app.dialog.MultiActionClickListener) m).payload).target).context, new BackgroundTask(this, 6, list));
                return;
            default:
                post(((com.bumptech.glide.SheetState) ((DialogTask) ((ActionDispatcher) m).host).target).c, new BackgroundTask(this, 5, list));
        }
    }

    private static void post(Object context, Runnable task) {
        ((Activity) context).runOnUiThread(task);
    }

    /** An entry of a pick list was chosen. */
    public final void onItemPicked(ItemCheckModel item) {
        if (kind == 3) {
            ProductPriceDialog dialog = (ProductPriceDialog) ((PriceDialogClickListener) m).owner.target;
            for (Object option : dialog.options) {
                ((ItemCheckModel) option).setChecked(option == item);
            }
            dialog.product.setJenis_harga_jual(item.getId());
            new DialogTask(1, this).run();
        } else {
            PickItemState state = (PickItemState) ((DialogTask) m).target;
            ((Dialog) state.dialog).dismiss();
            ((DialogResultCallback) state.callback).onItemPicked(item);
        }
    }

    /** A payment method was chosen in the payment method sheet. */
    public final void c(PaymentMethodModel method) {
        PaymentMethodDialog dialog = (PaymentMethodDialog) m;
        dialog.b0(false, false);
        dialog.listener.onPaymentMethodSelected(method);
    }

    public final void showPaymentMethod(PaymentMethodModel method) {
        c(method);
    }

    @Override
    public void onPaymentMethodSelected(PaymentMethodModel method) {
        // Kind 8: the cashier's top-up of its total, paid with method, goes through the summary.
        CashierTransactionDialog cashier = ((PosMethodListener) m).cashier;
        Context context = cashier.context;
        ArrayList items = new ArrayList();
        items.add(PaymentItemModel.newTopupItem(context, String.valueOf(cashier.total)));
        if (!method.getId().equals("-1")) {
            items.add(PaymentItemModel.newAdminItem(context, method, String.valueOf(cashier.total)));
        }
        new OrderDialogState(context, items, new ActionDispatcher(this, 8, method)).runIfAlive();
    }

    @Override
    public void onChanged(Object value) {
        // Kind 2: the price in the view model changed.
        new DialogTask(0, this).run();
    }

    @Override
    public void onItemSelected(ProdukListItem item) {
        // Kind 6: "1" manages the cashier's products, "2" its payment methods, "3" opens its sales history.
        QrisDialogState state = (QrisDialogState) ((DialogTask) m).target;
        Context context = (Context) state.context;
        String id = ((PreferenceMenuModel) item.data).getId();
        if (id.equals("1")) {
            context.startActivity(new Intent(context, KasirManageProdukActivity.class));
        } else if (id.equals("2")) {
            context.startActivity(new Intent(context, KasirManageMethodActivity.class));
        } else if (id.equals("3")) {
            // The sales history opens over the cashier on its back stack; its back arrow
            // (callback2.ButtonClickListener 9) pops it through historyAdapter2's state.
            KasirHistoryFragment page = new KasirHistoryFragment();
            page.historyAdapter2 = new DialogResultCallback(7, state);
            ((ActivityHost) context).D().beginTransaction().add(android.R.id.content, page).addToBackStack("riwayat").commit();
        }
        ((Dialog) state.dialog).dismiss();
    }

    @Override
    public void onConfirm() {
        // Kind 17: the failure alert of the number form was read; the form can be sent again.
        ((KolektifListHandler) m).confirmButton.setEnabled(true);
    }

    @Override
    public void onResponse(JSONObject json) {
        Context context = context();
        try {
            switch (kind) {
                case 9: {
                    MultiTypeDataResponse response = new MultiTypeDataResponse(json, context, 1);
                    if (response.success) {
                        QrisDialogState state = (QrisDialogState) m;
                        String qrcode = ((PosSettingModel) response.model).getQrcode();
                        ((Activity) context).runOnUiThread(() -> Glide.with(context).load(qrcode).into((ImageView) state.payload));
                    } else {
                        alert(context, response.message);
                    }
                    return;
                }
                case 16: {
                    KolektifNomorResponse response = new KolektifNomorResponse(json, context);
                    if (response.success) {
                        ((Activity) context).runOnUiThread(new BackgroundTask(this, 7, response));
                    } else {
                        alert(context, response.message);
                    }
                    return;
                }
                default: {
                    BaseResponse response = new BaseResponse(json, context);
                    if (kind == 0) {
                        com.bumptech.glide.SheetState sheet = (com.bumptech.glide.SheetState) ((ResellerDialogClickListener) m).owner.data;
                        if (response.success) {
                            ((Dialog) sheet.b).dismiss();
                        } else {
                            ((MaterialButton) sheet.j).setEnabled(true);
                            alert(context, response.message);
                        }
                    } else if (!response.success) {
                        alert(context, response.message);
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Boolean onError(VolleyError error) {
        if (kind == 0) {
            com.bumptech.glide.SheetState sheet = (com.bumptech.glide.SheetState) ((ResellerDialogClickListener) m).owner.data;
            ((MaterialButton) sheet.j).setEnabled(true);
        }
        return Boolean.FALSE;
    }

    private static void alert(Context context, String message) {
        new AlertDialogBuilder(R.drawable.alert_image, context, context.getString(R.string.gagal), message);
    }

    /** The context of the screen a reply is for. */
    private Context context() {
        switch (kind) {
            case 0:
                return (Context) ((com.bumptech.glide.SheetState) ((ResellerDialogClickListener) m).owner.data).c;
            case 9:
                return (Context) ((QrisDialogState) m).context;
            case 12:
                return (Context) ((com.bumptech.glide.SheetState) ((DialogTask) ((ActionDispatcher) ((MultiActionDialogListener) m).target).host).target).c;
            case 15:
                return (Context) ((AlertDialogBuilder) ((DialogTask) ((ActionDispatcher) ((MultiActionDialogListener) m).target).host).target).context;
            case 16:
                return (Context) ((AlertDialogBuilder) ((DialogTask) m).target).context;
            default:
                return (Context) ((PickItemState) ((DialogRunnable) ((ActionDispatcher) ((MultiActionDialogListener) m).target).host).data).context;
        }
    }
}
