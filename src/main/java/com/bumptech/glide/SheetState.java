package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.ResellerNomorTujuanModel;

import java.util.ArrayList;

import app.dialog.DialogTask;
import app.transaksi.SessionCallback;
import cart.CartItem;
import messaging.CallbackHandler;

/**
 * State of the app's cart-item quantity sheet (DialogTask kind 8) and collective-number-list sheet
 * (DialogTask kind 21, shown by m()). DialogTask and
 * the sheets' listeners read and fill the fields: b the sheet, c the context, d the handler or
 * callback the sheet reports to, e the cart item (or the list's adapter), f the numbers (or the
 * title view), g the menu (or the quantity field), h to k the sheet's other views.
 */
public final class SheetState {
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object k;

    /** The quantity sheet of one cart item; handler saves or removes it. */
    public SheetState(Context context, CartItem item, CallbackHandler handler) {
        this.c = context;
        this.e = item;
        this.d = handler;
    }

    /** The sheet of the collective number lists saved for menu. */
    public SheetState(Context context, KategoriMenuModel menu, ArrayList lists, SessionCallback callback) {
        this.c = context;
        this.g = menu;
        this.f = lists;
        this.d = callback;
    }

    /**
     * The edit sheet of one number saved for menu (DialogRunnable kind 4): e the number, f the
     * menu, as ResellerDialogClickListener reads them.
     */
    public SheetState(Context context, KategoriMenuModel menu, ResellerNomorTujuanModel nomor) {
        this.c = context;
        this.f = menu;
        this.e = nomor;
    }

    /** Shows the collective-list sheet while its activity lives. */
    public final void m() {
        Context context = (Context) c;
        if (context != null && !((Activity) context).isDestroyed()) {
            ((Activity) context).runOnUiThread(new DialogTask(21, this));
        }
    }
}
