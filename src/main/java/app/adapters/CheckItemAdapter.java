/*
 * Shows a list of ItemCheckModel entries as check boxes in a RecyclerView. The constructor keeps
 * the given list, the count override reports its size, and the bind override copies each model's
 * checked flag and title onto a CheckItemViewHolder. The create override inflates list_item_check
 * for every new row.
 */
package app.adapters;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g0_2;
import androidx.recyclerview.widget.g1_2;

import com.m23.ririnpulsapayment.utils.ViewInflater;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.ItemCheckModel;

import java.util.ArrayList;

public final class CheckItemAdapter extends g0_2 {
    public ArrayList items;

    public CheckItemAdapter(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final int a() {
        // A null list yields zero rows, so the adapter can be built before any data exists.
        ArrayList arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public final void f(g1_2 holder, int i) {
        CheckItemViewHolder checkItemViewHolder = (CheckItemViewHolder) holder;
        ItemCheckModel itemCheckModel = (ItemCheckModel) this.items.get(i);
        CheckBox checkBox = checkItemViewHolder.checkBox;
        // Both states are set explicitly because holders are reused, so a row would otherwise keep
        // the tick of the item it showed before.
        if (itemCheckModel.getChecked()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        checkBox.setText(itemCheckModel.getTitle());
    }

    @Override
    public final g1_2 g(RecyclerView parent, int i) {
        return new CheckItemViewHolder(this, ViewInflater.inflate(parent, R.layout.list_item_check, parent, false));
    }
}
