/*
 * Holder for one product card created by ProductAdapter. It caches the logo and title views, plus
 * a base URL from Tools.getbase that ProductAdapter prepends to each product's image path when
 * loading it with Glide. Taps on the whole card go to an ItemClickListener built with this holder,
 * the adapter and the listener passed in.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.Tools;

public final class ProductViewHolder extends androidx.recyclerview.widget.g1_2 {
    public final ImageView logoView;

    public final MaterialTextView titleView;
    public final String baseUrl;
    public final ProductAdapter adapter;

    public ProductViewHolder(ProductAdapter adapter, View view, OnPosProdukClickListener listener) {
        super(view);
        this.adapter = adapter;
        this.logoView = view.findViewById(R.id.menu_logo);
        this.titleView = view.findViewById(R.id.menu_title);
        MaterialCardView cardView = view.findViewById(R.id.card_menu);
        RelativeLayout container = (RelativeLayout) view.findViewById(R.id.menucard_container);
        TextView badgeText = view.findViewById(R.id.text_badge);
        this.baseUrl = new Tools().getbase();

        view.setOnClickListener(new ItemClickListener(this, adapter, listener, 0));
    }

}
