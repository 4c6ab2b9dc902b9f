/*
 * Caches the TextView with id tanggal from an inflated row so the binding code can set its text
 * without another lookup.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.g1_2;

import com.m23.ririnpulsapayment.R;

public final class DateLabelViewHolder extends g1_2 {
    public final TextView tanggalText;

    public DateLabelViewHolder(View view) {
        super(view);
        this.tanggalText = (TextView) view.findViewById(R.id.tanggal);
    }
}
