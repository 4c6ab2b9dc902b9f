/*
 * Caches the hvc_title text view of a header row; ProdukListAdapter creates it for view type 0 and
 * sets the title from the item.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.m23.ririnpulsapayment.R;

public final class HvcTitleViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;

    public HvcTitleViewHolder(View view) {
        super(view);
        this.title = view.findViewById(R.id.hvc_title);
    }
}
