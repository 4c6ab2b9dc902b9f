package app.adapters;

import android.view.View;

import com.m23.ririnpulsapayment.models.objects.KolektifListNomorModel;

/**
 * Click on a row of TujuanAdapter: kind 0 is its check box, whose new state the item takes; kind 1
 * is the row itself, which flips the item's check and its box.
 */
public final class TujuanClickListener implements View.OnClickListener {
    public final TujuanAdapter adapter;
    public final KolektifListNomorModel item;
    public final TujuanViewHolder holder;
    public final int kind;

    public TujuanClickListener(TujuanAdapter adapter, KolektifListNomorModel item, TujuanViewHolder holder, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                item.setChecked(holder.checkBox.isChecked());
                return;
            default:
                boolean checked = !item.isChecked();
                item.setChecked(checked);
                holder.checkBox.setChecked(checked);
        }
    }
}
