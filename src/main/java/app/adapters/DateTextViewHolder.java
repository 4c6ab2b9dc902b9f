/*
 * Keeps a reference to the row's tanggal TextView, looked up once when the holder is built, for
 * the binding code to fill.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.g1_2;

import com.m23.ririnpulsapayment.R;

public final class DateTextViewHolder extends g1_2 {
    public final TextView tanggalText;

    public DateTextViewHolder(View view) {
        super(view);
        this.tanggalText = (TextView) view.findViewById(R.id.tanggal);
    }
}
