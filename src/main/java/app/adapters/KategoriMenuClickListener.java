/*
 * Click handler for one menu cell of a category grid. On a tap it asks the holder for its position
 * and either reports the single menu at that index or, for the overflow cell, reports the whole
 * category.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.m23.ririnpulsapayment.models.objects.KategoriModel;

public final class KategoriMenuClickListener implements View.OnClickListener {

    public final KategoriViewHolder2 holder;
    public final KategoriListener listener;
    public final KategoriModel model;
    /**
     * Fixed at construction; only when true can the cell at index max_menu turn into a category
     * click.
     */
    public final boolean isLastMenu;

    public KategoriMenuClickListener(KategoriViewHolder2 holder, KategoriListener listener, KategoriModel model, boolean isLastMenu) {
        this.holder = holder;
        this.listener = listener;
        this.model = model;
        this.isLastMenu = isLastMenu;
    }

    @Override
    public void onClick(View view) {
        if(listener != null) {
            int pos = holder.c();
            // Taps on a holder with no valid position are dropped, so neither callback fires.
            if(pos != RecyclerView.NO_POSITION) {
                // All three conditions are evaluated with the non-short-circuit &. Example: 10
                // menus, max_menu 7, isLastMenu true, pos 7 gives onKategoriClick; pos 3 gives
                // onMenuClick with menus.get(3).
                if(model.getMenus().size() > model.getMax_menu() & pos == model.getMax_menu() & isLastMenu) {
                    listener.onKategoriClick(model);
                } else {
                    listener.onMenuClick(model.getMenus().get(pos));
                }
            }
        }
    }
}
