package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.RekeningModel;

import java.util.ArrayList;

/**
 * The bank accounts a deposit ticket can be paid into (getRekenings), each with a copy button for
 * its number. While loading it shows six placeholder rows.
 */
public final class RekeningAdapter extends RecyclerView.Adapter<RekeningViewHolder> {
    public final Context context;
    public ArrayList items = new ArrayList();
    public Boolean loading = Boolean.TRUE;

    public RekeningAdapter(Context context) {
        this.context = context;
    }

    /** Redraws every row, after items or loading changed. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return loading ? 6 : items.size();
    }

    @NonNull
    @Override
    public RekeningViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RekeningViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.list_rekening_card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RekeningViewHolder holder, int position) {
        if (loading) {
            holder.shimmer.startShimmer();
            holder.namaText.setText(null);
            holder.nomorText.setText(null);
            holder.bankText.setText(null);
            holder.logoImage.setImageDrawable(null);
            return;
        }
        holder.shimmer.stopShimmer();
        holder.shimmer.hideShimmer();
        RekeningModel rekening = (RekeningModel) items.get(position);
        holder.namaText.setText(rekening.getNama());
        holder.nomorText.setText(rekening.getNomor());
        holder.bankText.setText(rekening.getBank());
        // The logo path is appended to the server address.
        Glide.with(holder.itemView).load(holder.base + rekening.getImgurl())
                .placeholder(R.drawable.main_logo_light_small)
                .error(R.drawable.main_logo_light_small)
                .into(holder.logoImage);
    }
}
