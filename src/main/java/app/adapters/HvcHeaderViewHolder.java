/*
 * Holds a row view and looks up its hvc_title text view once, so binding code can set the title
 * without searching the layout again.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.m23.ririnpulsapayment.R;

public final class HvcHeaderViewHolder extends androidx.recyclerview.widget.g1_2 {
    public final TextView title;

    public HvcHeaderViewHolder(View view) {
        super(view);
        this.title = view.findViewById(R.id.hvc_title);
    }
}
