/*
 * Looks up the tanggal TextView once at construction and keeps it, so each later bind only has to
 * set its text.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.g1_2;

import com.m23.ririnpulsapayment.R;

public final class DateViewHolder5 extends g1_2 {
    public final TextView tanggalText;

    public DateViewHolder5(View view) {
        super(view);
        this.tanggalText = (TextView) view.findViewById(R.id.tanggal);
    }
}
