/*
 * Adapter for OperatorModel rows, each showing the operator name and a logo loaded with Glide. It
 * starts in loading state and reports six shimmer rows. setItems stores the data and clears the
 * flag but notifies nothing, so refresh has to follow for the list to redraw. getFilter hands out
 * only the first of the two OperatorFilter instances.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;

import java.util.ArrayList;

import com.m23.ririnpulsapayment.utils.ViewInflater;

public final class OperatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    public final OnOperatorSelectedListener listener;

    public Boolean loading;

    /**
     * originalItems is the caller's list kept as is; items is a copy that binding and counting
     * read. Both stay null until setItems, so loading must stay true before it.
     */
    public ArrayList<OperatorModel> originalItems;
    public ArrayList<OperatorModel> items;

    /**
     * Both filters wrap this adapter and differ only by the int passed in.
     */
    public final OperatorFilter operatorFilter = new OperatorFilter(this, 0);
    public final OperatorFilter alternateFilter = new OperatorFilter(this, 1);
    public OperatorAdapter(OnOperatorSelectedListener listener) {
        this.listener = listener;
        this.loading = true;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = ViewInflater.inflate(parent, R.layout.list_operator, parent, false);
        return new OperatorViewHolder(this, itemView);
    }

    /**
     * With loading on, only the shimmer runs. Otherwise it is stopped and cleared before the row
     * is filled from items at the same position.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        OperatorViewHolder holder = (OperatorViewHolder) viewHolder;
        if(loading){
            holder.shimmerLayout.startShimmer();
        } else {
            holder.shimmerLayout.stopShimmer();
            holder.shimmerLayout.setShimmer(null);

            // Null entries are skipped, so a recycled row keeps whatever it showed from its last
            // bind.
            if (items.get(position) != null) {
                String operatorName = String.valueOf(this.items.get(position).getOperatornama());
                holder.nameText.setText(operatorName);
                holder.nameText.setBackground(null);
                holder.logoImage.setBackground(null);

                // The logo URL goes through Glide, with main_logo_light_small shown both while the
                // image loads and if it fails.
                Glide.with(holder.itemView)
                        .load(String.valueOf(this.items.get(position).getOperatorurlimage()))
                        .placeholder(R.drawable.main_logo_light_small)
                        .error(R.drawable.main_logo_light_small)
                        .into(holder.logoImage);
            }
        }
    }

    @Override
    public int getItemCount() {
        // While loading, show six placeholder items.
        // Otherwise, return the actual number of items in the list.
        return loading ? 6 : items.size();
    }
    /**
     * For example, setItems with 4 operators makes getItemCount return 4 instead of 6 once refresh
     * redraws the list.
     */
    public void setItems(ArrayList<OperatorModel> items) {
        this.originalItems = items; // Keep the original list
        this.items = new ArrayList<>(items); // Initially, let `items` be the same as `originalItems`
        loading = false;
    }

    /** Shows the rows set by setItems. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return operatorFilter;
    }

}
