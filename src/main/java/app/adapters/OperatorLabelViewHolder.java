/*
 * Holds the label_operator text view of an operator label row; it looks the view up once and sets
 * no listener.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.g1_2;

import com.m23.ririnpulsapayment.R;

public final class OperatorLabelViewHolder extends g1_2 {

    public final TextView labelView;

    public OperatorLabelViewHolder(View itemView) {
        super(itemView);
        labelView = itemView.findViewById(R.id.label_operator);
    }
}
