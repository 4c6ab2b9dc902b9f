/*
 * Handles the edit and delete buttons of a NomorEditViewHolder row holding a
 * KolektifListNomorModel. Both paths first get the row's item from the holder's MultiViewAdapter
 * and reach the owning AlertDialogBuilder through the adapter's ActionDispatcher, whose host must
 * be a DialogTask with that builder as target. Index 0 builds a KolektifListHandler and posts it
 * on the UI thread; any other index asks for confirmation and hands the item to a
 * MultiActionDialogListener.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.m23.ririnpulsapayment.models.objects.KolektifListModel;
import com.m23.ririnpulsapayment.models.objects.KolektifListNomorModel;

import java.util.ArrayList;

import app.alert.DialogBuilder;
import dialog.AlertDialogBuilder;
import app.callback.MultiActionDialogListener;
import app.callback2.ActionDispatcher;
import app.dialog.DialogDismissClickListener;
import app.dialog.DialogTask;
import app.dialog.KolektifListHandler;

public final class NomorClickListener implements View.OnClickListener {
    /**
     * 0 for the edit button and any other value for the delete button, as wired by
     * NomorEditViewHolder.
     */
    public final int index;
    public final NomorEditViewHolder holder;

    public NomorClickListener(NomorEditViewHolder holder, int index) {
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                final int pos = this.holder.c();
                MultiViewAdapter adapter = this.holder.adapter;
                // Clicks are ignored while the adapter is loading or when c() gives -1, so no item
                // is read for a -1 position.
                if (adapter.loading || pos == -1) return;
                ActionDispatcher listener = (ActionDispatcher) adapter.listener;
                if (listener == null) return;
                ArrayList items = adapter.items;
                if (items == null) return;
                KolektifListNomorModel nomorModel = (KolektifListNomorModel) items.get(pos);
                AlertDialogBuilder dialog = (AlertDialogBuilder) ((DialogTask) listener.host).target;
                Context context = (Context) dialog.context;
                KolektifListHandler handler = new KolektifListHandler(false, context, nomorModel, (KolektifListModel) dialog.model, new androidx.recyclerview.widget.DialogResultCallback(14, listener));
                // The handler is posted only when a context exists and its Activity is not
                // destroyed; the cast means the dialog's context must be an Activity.
                if (context != null) {
                    Activity activity = (Activity) context;
                    if (!activity.isDestroyed())
                        activity.runOnUiThread(new DialogTask(26, handler));
                }
                break;
            default:
                final int pos2 = this.holder.c();
                MultiViewAdapter adapter2 = this.holder.adapter;
                if (adapter2.loading || pos2 == -1) return;
                ActionDispatcher listener2 = (ActionDispatcher) adapter2.listener;
                if (listener2 == null) return;
                ArrayList items2 = adapter2.items;
                if (items2 == null) return;
                KolektifListNomorModel nomorModel2 = (KolektifListNomorModel) items2.get(pos2);
                AlertDialogBuilder dialog2 = (AlertDialogBuilder) ((DialogTask) listener2.host).target;
                DialogBuilder builder = new DialogBuilder((Context) dialog2.context);
                builder.setTitle("Hapus");
                // The item's name is appended as is, so a null name shows as "null" in the
                // message.
                builder.setMessage("Yakin Ingin Menghapus List " + nomorModel2.getNama());
                builder.setNegativeButton("Tidak", new DialogDismissClickListener(1, listener2));
                builder.setPositiveButton("Ya", new MultiActionDialogListener(listener2, nomorModel2, 4));
                builder.show();
                break;
        }
    }
}
