package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.m23.ririnpulsapayment.activity.KasirActivity;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.KolektifListModel;
import com.m23.ririnpulsapayment.models.objects.KolektifListNomorModel;

import app.qris.QrisDialogState;
import cart.CartItem;
import picker.PickItemState;
import task.BackgroundTask;

/**
 * Single buttons of the sheets that DialogTask and DialogRunnable build; payload is that task.
 * <ul>
 * <li>0: OK of the QRIS sheet (DialogTask 19) closes it.</li>
 * <li>1: cart button of the manual keypad (DialogTask 9) puts the typed amount in the cart as one
 * item ("price x quantity" or just the price) and closes the keypad.</li>
 * <li>2: add button of the collective-list sheet (DialogTask 21) opens the form for a new list.</li>
 * <li>3: add button of a list's number sheet (DialogTask 25) opens the form for a new number.</li>
 * <li>4: OK of the image popup (DialogTask 27) closes it.</li>
 * <li>5: close button of the saved-number sheet (DialogRunnable 4) closes it.</li>
 * <li>6: OK of the simple alert (DialogRunnable 5) closes it and tells its ActionCallback.</li>
 * </ul>
 * The forms of codes 2 and 3 report the saved lists back through a DialogResultCallback that holds this
 * listener (kinds 21 and 22), which refreshes the sheet.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final Object payload;
    public final int code;

    public MultiActionClickListener(Object payload, int code) {
        this.payload = payload;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        switch (code) {
            case 0: {
                // The customer has paid by QRIS: the sheet closes and the cart is recorded as paid
                // in full by the chosen method (the manage-menu role has no method to record).
                QrisDialogState qris = (QrisDialogState) ((DialogTask) payload).target;
                ((Dialog) qris.dialog).dismiss();
                if (qris.callback instanceof PosMethodSelection) {
                    PosMethodSelection selection = (PosMethodSelection) qris.callback;
                    CashierTransactionDialog cashier = selection.listener.cashier;
                    CashierTransactionDialog.submitTransaction(cashier, selection.posMethod.getNama(), cashier.total, 0, null, null);
                }
                return;
            }
            case 1: {
                AmountKeypad keypad = (AmountKeypad) ((DialogTask) payload).target;
                int total = keypad.parseQuantity();
                // Nothing typed, or an amount that cannot be read, adds nothing.
                if (total <= 0) {
                    return;
                }
                String[] parts = keypad.input.split("x");
                CartItem item = new CartItem();
                String note = keypad.noteInput.getEditText() == null ? "" : keypad.noteInput.getEditText().getText().toString().trim();
                item.productName = note.length() > 0 ? note : "Manual";
                item.hargaJual = Integer.parseInt(parts[0]);
                item.quantity = parts.length > 1 ? Integer.parseInt(parts[1]) : 1;
                item.total = total;
                // No product, so no stock of its own; the KasirCart column is NOT NULL (Room's int default).
                item.stock = 0;
                KasirActivity activity = (KasirActivity) keypad.context;
                // Op 0 inserts the item; the keypad's callback then reloads the cashier screen.
                new Thread(new BackgroundTask(activity.cartRepository, item, keypad.callback, 0)).start();
                keypad.dialog.dismiss();
                return;
            }
            case 2: {
                com.bumptech.glide.SheetState state = (com.bumptech.glide.SheetState) ((DialogTask) payload).target;
                // true: a new list, so the form starts from an empty one (DialogTask 22 prefills its name).
                new OrderDialogState(true, (Context) state.c, (KategoriMenuModel) state.g, new KolektifListModel("", "", 0), new androidx.recyclerview.widget.DialogResultCallback(21, this)).runIfAlive();
                return;
            }
            case 3: {
                dialog.AlertDialogBuilder state = (dialog.AlertDialogBuilder) ((DialogTask) payload).target;
                Context context = (Context) state.context;
                // true: a new number, so the form starts from an empty entry.
                KolektifListHandler handler = new KolektifListHandler(true, context, new KolektifListNomorModel("", "", ""), (KolektifListModel) state.model, new androidx.recyclerview.widget.DialogResultCallback(22, this));
                if (context != null && !((Activity) context).isDestroyed()) {
                    ((Activity) context).runOnUiThread(new DialogTask(26, handler));
                }
                return;
            }
            case 4:
                ((Dialog) ((android.support.v4.media.PopupState) ((DialogTask) payload).target).c).dismiss();
                return;
            case 5:
                ((Dialog) ((PickItemState) ((DialogRunnable) payload).data).dialog).dismiss();
                return;
            default: {
                // OK of the one-button alert: it closes, then its listener (if any) is told.
                dialog.AlertDialogBuilder alert = (dialog.AlertDialogBuilder) ((DialogRunnable) payload).data;
                ((Dialog) alert.dialog).dismiss();
                if (alert.callback instanceof ActionCallback) {
                    ((ActionCallback) alert.callback).onConfirm();
                }
            }
        }
    }

}
