/*
 * Holder for a title row that caches the TextView with id hvc_title, so the adapter only has to
 * set the heading text on each bind.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.m23.ririnpulsapayment.R;

public final class HvcTitleAltViewHolder extends androidx.recyclerview.widget.g1_2 {

    public final TextView titleText;

    public HvcTitleAltViewHolder(View view) {
        super(view);

        // Initialize TextViews
        this.titleText = view.findViewById(R.id.hvc_title);
    }
}
