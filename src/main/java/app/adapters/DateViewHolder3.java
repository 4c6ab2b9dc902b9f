/*
 * Holds the row's date TextView, looked up once in the constructor by the tanggal id so that
 * binding code can reach it directly.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.g1_2;

import com.m23.ririnpulsapayment.R;

public final class DateViewHolder3 extends g1_2 {
    public final TextView dateText;

    public DateViewHolder3(@NonNull View itemView) {
        super(itemView);
        dateText = itemView.findViewById(R.id.tanggal);
    }
}
