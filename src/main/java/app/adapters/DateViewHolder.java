/*
 * Holds the TextView with id tanggal for a date row, looked up once when the holder is created.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.g1_2;

import com.m23.ririnpulsapayment.R;

public final class DateViewHolder extends g1_2 {
    public final TextView dateText;

    public DateViewHolder(View itemView) {
        super(itemView);
        dateText = itemView.findViewById(R.id.tanggal);
    }
}
