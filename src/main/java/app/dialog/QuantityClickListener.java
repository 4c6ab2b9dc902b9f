/*
 * Handles the buttons of a cart item quantity sheet, reading and writing through the SheetState in
 * target.target: its g field is read as the quantity TextInputLayout, e as the CartItem, d as the
 * CallbackHandler and b as the Dialog. Selectors 0 and 1 step the quantity in both the field and
 * the item. Selector 2 saves the typed quantity on a background thread, and any other selector
 * runs BackgroundTask with mode 1 instead of 2. Only selectors from 2 up start a BackgroundTask
 * and dismiss the sheet.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;

import cart.CartItem;
import messaging.CallbackHandler;
import app.callback.KasirProductCallback;
import app.callback.MultiCallback;
import app.history.ResponseHandler;
import task.BackgroundTask;

public final class QuantityClickListener implements View.OnClickListener {

    public final int selector;
    public final DialogTask target;

    public QuantityClickListener(DialogTask target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {

            case 0 -> {
                com.bumptech.glide.SheetState state0 = (com.bumptech.glide.SheetState) target.target;
                String text0 = ((TextInputLayout) state0.g).getEditText().getText().toString();
                // An empty or non-numeric field does nothing.
                int q0;
                try {
                    q0 = Integer.parseInt(text0);
                } catch (NumberFormatException e) {
                    return;
                }

                // The quantity never goes below 1: "3" becomes 2, while "1" stays 1 and the field
                // is left as is.
                if (q0 > 1) {
                    --q0;
                    ((CartItem) ((com.bumptech.glide.SheetState) target.target).e).quantity = q0;
                    ((TextInputLayout) ((com.bumptech.glide.SheetState) target.target).g).getEditText().setText(String.valueOf(q0));
                }
            }

            case 1 -> {
                com.bumptech.glide.SheetState state0 = (com.bumptech.glide.SheetState) target.target;
                String text0 = ((TextInputLayout) state0.g).getEditText().getText().toString();
                int q0;
                try {
                    q0 = Integer.parseInt(text0);
                } catch (NumberFormatException e) {
                    return;
                }

                // No upper limit is applied; at Integer.MAX_VALUE the increment wraps to
                // Integer.MIN_VALUE.
                ++q0;
                ((CartItem) ((com.bumptech.glide.SheetState) target.target).e).quantity = q0;
                ((TextInputLayout) ((com.bumptech.glide.SheetState) target.target).g).getEditText().setText(String.valueOf(q0));
            }

            case 2 -> {
                com.bumptech.glide.SheetState state0 = (com.bumptech.glide.SheetState) target.target;
                String quantity0 = ((TextInputLayout) state0.g).getEditText().getText().toString();
                // The typed value is stored on the item before validation; a non-numeric field
                // returns here with the sheet still open.
                try {
                    ((CartItem) state0.e).quantity = Integer.parseInt(quantity0);
                } catch (NumberFormatException e) {
                    return;
                }

                CallbackHandler handler0 = (CallbackHandler) ((com.bumptech.glide.SheetState) target.target).d;

                CartItem item0 = (CartItem) ((com.bumptech.glide.SheetState) target.target).e;

                // Saving is refused when the quantity exceeds the stock and stock is set. A null
                // stock skips the limit.
                if (item0.stock != null && item0.quantity > item0.stock) {
                    // The refused quantity stays on item0 in memory, since it was stored above,
                    // and the sheet still closes afterwards.
                    Toast.makeText(((KasirProductCallback) handler0.target).activity, "Stok habis", Toast.LENGTH_SHORT).show();
                } else {
                    // For example, quantity 3 and hargaJual 5000 give a total of 15000 before the
                    // save starts.
                    item0.total = item0.quantity * item0.hargaJual;

                    ResponseHandler cartRepo0 = ((KasirProductCallback) handler0.target).activity.cartRepository;

                    CallbackHandler responseCallback = new CallbackHandler(20, handler0);

                    // The save runs off the UI thread with BackgroundTask mode 2, and its result
                    // comes back through a CallbackHandler built with code 20.
                    new Thread(
                        new BackgroundTask(cartRepo0, item0, responseCallback, 2)
                    ).start();
                }

                ((Dialog) ((com.bumptech.glide.SheetState) target.target).b).dismiss();
            }

            default -> {
                com.bumptech.glide.SheetState dialogState0 = (com.bumptech.glide.SheetState) target.target;
                CallbackHandler handler0 = (CallbackHandler) dialogState0.d;
                CartItem item0 = (CartItem) dialogState0.e;

                ResponseHandler cartRepo0 = ((KasirProductCallback) handler0.target).activity.cartRepository;

                MultiCallback responseCallback = new MultiCallback(14, handler0);

                // Runs BackgroundTask mode 1 on the same item, answering through MultiCallback
                // code 14, then closes the sheet.
                new Thread(
                    new BackgroundTask(cartRepo0, item0, responseCallback, 1)
                ).start();

                ((Dialog) ((com.bumptech.glide.SheetState) target.target).b).dismiss();
            }
        }
    }
}
