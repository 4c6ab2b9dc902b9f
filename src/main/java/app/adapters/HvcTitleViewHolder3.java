/*
 * Keeps a row's title TextView, found by the hvc_title id when the holder is created, for whatever
 * code binds these rows.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.g1_2;

import com.m23.ririnpulsapayment.R;

public final class HvcTitleViewHolder3 extends g1_2 {
    public final TextView titleText;

    public HvcTitleViewHolder3(@NonNull View itemView) {
        super(itemView);
        this.titleText = itemView.findViewById(R.id.hvc_title);
    }
}
