/*
 * Holds the tanggal text view of a date header row; it only looks the view up and sets no content
 * or listener.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.g1_2;

import com.m23.ririnpulsapayment.R;

public final class DateHeaderViewHolder extends g1_2 {

    public final TextView dateView;

    public DateHeaderViewHolder(View v) {
        super(v);
        dateView = v.findViewById(R.id.tanggal);
    }
}
