/*
 * Serves three kinds of list from one class, picked by the constructor and fixed in mode. Mode 0
 * shows downline cards for UserModel items, mode 1 shows KolektifListModel names, and mode 2 shows
 * KolektifListNomorModel name and number rows. Creating holders, binding and counting all switch
 * on mode, so an instance only ever builds one layout and holder type. The two two-argument
 * constructors start loading and report 6 shimmer rows until setItems supplies data and clears the
 * flag.
 */
package app.adapters;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KolektifListModel;
import com.m23.ririnpulsapayment.models.objects.KolektifListNomorModel;
import com.m23.ririnpulsapayment.models.objects.UserModel;

import java.util.ArrayList;

import app.callback2.ActionDispatcher;
import app.filter.TypedFilter;
import com.m23.ririnpulsapayment.utils.ViewInflater;
import app.payment2.AppUtils;
import messaging.CallbackHandler;

public final class MultiViewAdapter extends androidx.recyclerview.widget.g0_2 implements Filterable {
    /**
     * originalItems holds the full list given to setItems, while items is the list counted and
     * bound by position. Both are raw lists whose element class depends on mode, and the bind code
     * casts to it.
     */
    public ArrayList originalItems;
    public ArrayList items;
    /**
     * While true, every mode reports 6 rows and binds only the shimmer, so items is not read.
     */
    public Boolean loading;
    public final Context context;
    /**
     * Typed as Object since mode 0 receives a CallbackHandler and modes 1 and 2 an
     * ActionDispatcher.
     */
    public final Object listener;
    public final int mode;

    public final TypedFilter listFilter;

    /**
     * Mode 1 starts with data and loading off. Both lists are copies, so later changes to the
     * caller's list do not reach the adapter.
     */
    public MultiViewAdapter(ArrayList items, Context context, ActionDispatcher listener) {
        this.mode = 1;
        this.originalItems = new ArrayList<>();
        this.items = new ArrayList<>();
        this.listFilter = new TypedFilter(this, 6);
        this.originalItems = new ArrayList<>(items);
        this.items = new ArrayList<>(items);
        this.context = context;
        this.listener = listener;
        this.loading = false;
    }

    /**
     * Mode 0 leaves both lists null until setItems runs, so setItems has to come before loading is
     * cleared or items is read.
     */
    public MultiViewAdapter(Context context, CallbackHandler listener) {
        this.mode = 0;
        this.listFilter = new TypedFilter(this, 3);
        this.context = context;
        this.listener = listener;
        this.loading = true;
    }

    /**
     * Mode 2 starts loading with an empty items list and a null originalItems.
     */
    public MultiViewAdapter(Context context, ActionDispatcher listener) {
        this.mode = 2;
        this.items = new ArrayList<>();
        this.listFilter = new TypedFilter(this, 7);
        this.context = context;
        this.listener = listener;
        this.loading = true;
    }

    /**
     * viewType is not used; the holder class follows mode, and any mode other than 1 or 2 gets the
     * downline card.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (this.mode) {

            case 1: {
                View view1 = ViewInflater.inflate(parent, R.layout.list_kolektif_list, parent, false);
                return new NomorKolektifViewHolder(this, view1);
            }

            case 2: {
                View view1 = ViewInflater.inflate(parent, R.layout.list_kolektif_nomor, parent, false);
                return new NomorEditViewHolder(this, view1);
            }

            case 0:
            default: {
                View view0 = ViewInflater.inflate(parent, R.layout.list_downline_card, parent, false);
                DownlineViewHolder downlineViewHolder = new DownlineViewHolder(this, view0);
                return downlineViewHolder;
            }
        }
    }

    /**
     * In each mode a loading bind only starts the shimmer. A loaded bind stops it and calls
     * setShimmer(null) before writing the item's text.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (mode) {

            case 1: {
                NomorKolektifViewHolder holder1 = (NomorKolektifViewHolder) holder;
                if (loading) {
                    holder1.shimmer.startShimmer();
                } else {
                    holder1.shimmer.stopShimmer();
                    holder1.shimmer.setShimmer(null);

                    // String.valueOf shows a null name as the text null instead of throwing.
                    String name = String.valueOf(((KolektifListModel) this.items.get(position)).getNama());
                    // Bind other necessary views to the model's data
                    holder1.namaText.setText(name);
                }
                break;
            }

            case 2: {
                NomorEditViewHolder holder2 = (NomorEditViewHolder) holder;
                if (loading) {
                    holder2.shimmer.startShimmer();
                } else {
                    holder2.shimmer.stopShimmer();
                    holder2.shimmer.setShimmer(null);

                    // A failed get or cast, such as a position past the end of items, is caught
                    // and logged with the position and the originalItems size. The row may then
                    // keep text from an earlier bind.
                    try {
                        KolektifListNomorModel item = (KolektifListNomorModel) items.get(position);

                        holder2.namaText.setText(String.valueOf(item.getNama()));
                        holder2.nomorText.setText(String.valueOf(item.getNomor()));
                    } catch (Exception e) {
                        Log.d("kambing", String.valueOf(position));
                        Log.d("kambing", String.valueOf(this.originalItems.size()));
                    }
                }
                break;
            }

            case 0:
            default:
                DownlineViewHolder holder0 = (DownlineViewHolder) holder;
                Context context = this.context;
                if (loading) {
                    holder0.shimmer.startShimmer();
                } else {
                    // Declare for each TextView
                    MaterialTextView currentNameText = holder0.nameText;
                    MaterialTextView currentPhoneText = holder0.phoneText;
                    MaterialTextView currentMarkupText = holder0.markupText;
                    MaterialTextView currentBalanceText = holder0.balanceText;
                    MaterialTextView currentCommissionText = holder0.commissionText;

                    // aktif is read last inside the first try, so the card color below is only set
                    // when every field bound. An exception there breaks out of the switch and
                    // skips it.
                    boolean aktif;
                    try {
                        holder0.shimmer.stopShimmer();
                        holder0.shimmer.setShimmer(null);

                        // Bind other necessary views to the model's data
                        currentNameText.setText(String.valueOf(((UserModel) this.items.get(position)).getNama()));
                        currentNameText.setBackground(null);
                        currentPhoneText.setText(((UserModel) this.items.get(position)).getId());
                        currentPhoneText.setBackground(null);
                        currentMarkupText.setText(AppUtils.formatRupiahString(context, ((UserModel) this.items.get(position)).getMarkup()));
                        currentMarkupText.setBackground(null);
                        currentBalanceText.setText(AppUtils.formatRupiahString(context, ((UserModel) this.items.get(position)).getSaldo()));
                        currentBalanceText.setBackground(null);
                        currentCommissionText.setText(AppUtils.formatRupiahString(context, ((UserModel) this.items.get(position)).getKomisi()));
                        currentCommissionText.setBackground(null);

                        holder0.markupLabel.setVisibility(View.VISIBLE);
                        holder0.balanceLabel.setVisibility(View.VISIBLE);
                        holder0.commissionLabel.setVisibility(View.VISIBLE);

                        aktif = ((UserModel) this.items.get(position)).getAktif();
                    } catch (Exception e) {
                        break;
                    }

                    // The card color is set in both branches because holders are recycled: a card
                    // reused from an inactive user with the kosong color must go back to white for
                    // an active one. Failures while looking up the color are swallowed.
                    try {
                        if (!aktif) {
                            holder0.cardView.setCardBackgroundColor(context.getColor(R.color.kosong));
                        } else {
                            holder0.cardView.setCardBackgroundColor(context.getColor(R.color.white));
                        }

                    } catch (Exception e) {
                    }
                }
                break;
        }
    }

    /**
     * Loading gives 6 in every mode; otherwise the size of items, with only mode 1 answering 0 for
     * a null list.
     */
    @Override
    public int getItemCount() {
        switch (this.mode) {
            case 1: {
                return this.loading ? 6 : (this.items == null ? 0 : this.items.size());
            }

            case 2: {
                return this.loading ? 6 : this.items.size();
            }

            case 0:
            default: {
                return this.loading ? 6 : this.items.size();
            }
        }
    }

    /**
     * Modes 1 and 2 copy the argument into both lists; mode 0 keeps the caller's list as
     * originalItems and copies it only into items. Every mode clears loading without notifying, so
     * the caller has to notify the adapter for rows to change.
     */
    public void setItems(ArrayList newItems) {
        switch (this.mode) {
            case 1: {
                this.originalItems = new ArrayList<>(newItems);
                this.items = new ArrayList<>(newItems);
                this.loading = false;
                break;
            }

            case 2: {
                this.originalItems = new ArrayList<>(newItems);
                this.items = new ArrayList<>(newItems);
                this.loading = false;
                break;
            }

            case 0:
            default: {
                this.originalItems = newItems;
                this.items = new ArrayList<>(newItems); // Initially, let `items` be the same as `originalItems`
                this.loading = false;
                break;
            }
        }

    }

    /**
     * Always the same TypedFilter instance, made in the constructor with 6, 3 or 7 depending on
     * mode.
     */
    @Override
    public Filter getFilter() {
        return listFilter;
    }

}
