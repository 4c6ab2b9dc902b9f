package app.adapters;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.g1_2;

import com.m23.ririnpulsapayment.models.objects.ItemCheckModel;

/**
 * Row of the checklist sheet (layout list_item_check, whose root view is the CheckBox). Ticking
 * the box marks the row's ItemCheckModel, so whoever holds the list sees the choice.
 */
public final class CheckItemViewHolder extends g1_2 {
    public final CheckItemAdapter adapter;
    public final CheckBox checkBox;

    public CheckItemViewHolder(CheckItemAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.checkBox = (CheckBox) view;
        this.checkBox.setOnClickListener(v -> {
            int position = getAdapterPosition();
            if (position != -1 && adapter.items != null && position < adapter.items.size()) {
                ((ItemCheckModel) adapter.items.get(position)).setChecked(this.checkBox.isChecked());
            }
        });
    }
}
