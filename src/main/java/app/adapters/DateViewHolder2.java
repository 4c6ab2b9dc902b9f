/*
 * Holder for a date row that looks up the TextView with id tanggal once, so binding only sets its
 * text.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.m23.ririnpulsapayment.R;

public final class DateViewHolder2 extends androidx.recyclerview.widget.g1_2 {

    public final TextView dateText;

    public DateViewHolder2(View view) {
        super(view);

        // Initialize TextViews
        this.dateText = view.findViewById(R.id.tanggal);
    }
}
