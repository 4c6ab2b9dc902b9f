package app.adapters;

import android.content.Context;

import com.m23.ririnpulsapayment.models.objects.KolektifListModel;

import app.callback.MultiActionDialogListener;
import app.callback2.ActionDispatcher;
import app.dialog.DialogTask;
import app.dialog.OrderDialogState;
import app.history.ResponseHandler;
import app.alert.DialogBuilder;
import app.dialog.DialogDismissClickListener;
import dialog.AlertDialogBuilder;

import java.util.ArrayList;

/**
 * Buttons of one row of the collective-list sheet (DialogTask 21, whose adapter listener is an
 * ActionDispatcher over that task). Index 0 opens the sheet of the list's numbers, 1 the form to
 * rename the list, and 2 asks before deleting it (MultiActionDialogListener action 3). Taps are
 * ignored while the adapter loads or when the row has no position.
 */
public final class NomorKolektifClickListener implements android.view.View.OnClickListener {
    public final NomorKolektifViewHolder holder;
    public final int index;

    public NomorKolektifClickListener(NomorKolektifViewHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final void onClick(android.view.View view) {
        final int pos = this.holder.c();
        MultiViewAdapter adapter = this.holder.adapter;
        if (adapter.loading || pos == -1) return;
        ActionDispatcher listener = (ActionDispatcher) adapter.listener;
        if (listener == null) return;
        ArrayList items = adapter.items;
        if (items == null) return;
        KolektifListModel list = (KolektifListModel) items.get(pos);
        com.bumptech.glide.SheetState state = (com.bumptech.glide.SheetState) ((DialogTask) listener.host).target;
        Context context = (Context) state.c;
        switch (this.index) {
            case 0:
                // The sheet tells the collective screen (through the list sheet's SessionCallback)
                // how many numbers the list holds after a change.
                new AlertDialogBuilder(context, list, new ResponseHandler(0, state.d));
                return;
            case 1:
                // false: an existing list is renamed; DialogResultCallback kind 23 puts the saved lists back.
                new OrderDialogState(false, context, (com.m23.ririnpulsapayment.models.objects.KategoriMenuModel) state.g, list, new androidx.recyclerview.widget.DialogResultCallback(23, listener)).runIfAlive();
                return;
            default: {
                DialogBuilder builder = new DialogBuilder(context);
                builder.setTitle("Hapus");
                builder.setMessage("Yakin Ingin Menghapus List " + list.getNama());
                builder.setNegativeButton("Tidak", new DialogDismissClickListener(1, listener));
                builder.setPositiveButton("Ya", new MultiActionDialogListener(listener, list, 3));
                builder.show();
            }
        }
    }
}
