/*
 * Holds the tanggal text view of a date row, looked up the same way as DateHeaderViewHolder,
 * without any click handling.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.g1_2;

import com.m23.ririnpulsapayment.R;

public final class DateViewHolder4 extends g1_2 {

    public final TextView dateView;

    public DateViewHolder4(View v) {
        super(v);
        dateView = v.findViewById(R.id.tanggal);
    }
}
