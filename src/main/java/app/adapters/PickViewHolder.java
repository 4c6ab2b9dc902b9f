/*
 * Row holder for type 0 of MultiTypeAdapter, whose bind sets the visibility of the check image and
 * the title and subtitle cached here. Taps on the card_item_pick card, not on the row view itself,
 * go to a RowClickListener built with this holder, code 9 and the adapter.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.g1_2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;

public final class PickViewHolder extends g1_2 {
    public final MultiTypeAdapter adapter;
    public final ImageView image;
    public final MaterialTextView title;
    public final MaterialTextView subtitle;

    public PickViewHolder(MultiTypeAdapter multiTypeAdapter, View view) {
        super(view);
        this.adapter = multiTypeAdapter;
        this.image = (ImageView) view.findViewById(R.id.image_check);
        this.title = (MaterialTextView) view.findViewById(R.id.text_title);
        this.subtitle = (MaterialTextView) view.findViewById(R.id.text_subtitle);
        ((MaterialCardView) view.findViewById(R.id.card_item_pick)).setOnClickListener(new androidx.appcompat.widget.RowClickListener(this, 9, multiTypeAdapter));
    }
}
