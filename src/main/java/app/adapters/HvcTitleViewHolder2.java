/*
 * Holds the hvc_title TextView of a title row, looked up once when the view is created, so binding
 * only has to set its text.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.m23.ririnpulsapayment.R;

public final class HvcTitleViewHolder2 extends androidx.recyclerview.widget.g1_2 {

    public final TextView titleText;

    public HvcTitleViewHolder2(View view) {
        super(view);

        // Initialize TextViews
        this.titleText = view.findViewById(R.id.hvc_title);
    }
}
