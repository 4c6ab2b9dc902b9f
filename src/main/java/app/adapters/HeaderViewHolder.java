/*
 * Caches the hvc_title TextView of a header row; ProdukAdapter creates this holder for headers
 * when its viewType is 0 and sets the title only while not loading.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.g1_2;

import com.m23.ririnpulsapayment.R;

public final class HeaderViewHolder extends g1_2 {
    public final TextView titleText;

    public HeaderViewHolder(View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.hvc_title);
    }
}
