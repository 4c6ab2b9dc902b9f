/*
 * Holds the label_kategori text view of a category label row; MenuListAdapter binds it and hides
 * it when the title is empty.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.g1_2;

import com.m23.ririnpulsapayment.R;

public final class CategoryLabelViewHolder extends g1_2 {

    public final TextView labelView;

    public CategoryLabelViewHolder(View itemView) {
        super(itemView);
        labelView = itemView.findViewById(R.id.label_kategori);
    }
}
