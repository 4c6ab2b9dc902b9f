/*
 * Shows one category's menu entries and, while collapsed, caps them with an extra "Lainnya" slot.
 * The count from a() decides whether that extra last slot exists. f() then treats exactly that
 * slot as the more entry with a fixed icon. Every other position binds the menu at the same index,
 * with its name, image and optional badge. Both methods read showMore, so they only agree if the
 * flag does not change between counting and binding.
 */
package app.adapters;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g0_2;
import androidx.recyclerview.widget.g1_2;

import com.m23.ririnpulsapayment.utils.ViewInflater;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.KategoriModel;

import java.util.Objects;

public final class CategoryMenuAdapter extends g0_2 {
    public final KategoriModel category;
    public boolean showMore = true;
    public KategoriListener listener;
    public CategoryMenuAdapter(KategoriModel category) {
        this.category = category;
    }

    // While collapsed, only max_menu entries plus a "more" entry are shown
    @Override
    public final int a() {
        int total = 0;
        if (this.category.getMenus() != null) {
            int totalMenu = this.category.getMenus().size();
            // Worked example: 10 menus with max_menu 7 and showMore true gives 7 + 1 = 8 rows.
            // With showMore false, or with only 7 menus, the count is the plain menu total.
            if (totalMenu > this.category.getMax_menu() && this.showMore) {
                total = this.category.getMax_menu();
                total += 1;
            } else {
                total = totalMenu;
            }
        }
        return total;
    }

    @Override
    public final g1_2 g(RecyclerView parent, int viewType) {
        View itemView = ViewInflater.inflate(parent, R.layout.list_kategori_menu, parent, false);
        // The holder is handed showMore as it stands at creation, so it keeps that value even if
        // the field changes later.
        return new KategoriViewHolder2(itemView, this.listener, this.category, this.showMore);
    }

    @Override
    public final void f(g1_2 holder, int position) {
        KategoriViewHolder2 menuHolder = (KategoriViewHolder2) holder;
        // The extra slot is index max_menu, one past the last capped entry. With 10 menus and
        // max_menu 7, position 7 becomes "Lainnya" and positions 0 to 6 bind real menus.
        boolean isMoreButton = (category.getMenus().size() > category.getMax_menu() & position == category.getMax_menu() & showMore);
        TextView label = menuHolder.titleView;
        ImageView logoView = menuHolder.logoView;

        if (isMoreButton) {
            label.setText("Lainnya");
            com.bumptech.glide.b_2.f(holder.a).m(R.drawable.ic_more).u(logoView);
        } else {
            KategoriMenuModel menu = category.getMenus().get(position);
            label.setText(String.valueOf(menu.getNama()));
            com.bumptech.glide.b_2.f(holder.a)
                    .n(menuHolder.baseUrl + menu.getImgurl())
                    .i(R.drawable.main_logo_light_small)
                    .e(R.drawable.main_logo_light_small)
                    .d(DiskCacheStrategy.RESOURCE)
                    .u(logoView);
            TextView badge = menuHolder.badgeView;
            // A null or empty badge hides the view. Both branches set visibility, so a reused
            // holder never keeps an earlier row's badge.
            if (menu.getBadge() != null && !Objects.equals(menu.getBadge(), "")){
                badge.setVisibility(View.VISIBLE);
                badge.setText(menu.getBadge());
            }
            else {
                badge.setVisibility(View.GONE);
            }
        }

    }
}
