package androidx.recyclerview.widget;

import android.view.View;

/**
 * Stand-in for RecyclerView.ViewHolder under the shrunk name the app's row holders extend.
 * a is itemView; f is the row's view type, set by g0_2 when the row is created and bound.
 */
public class g1_2 extends RecyclerView.ViewHolder {
    public final View a;
    public int f;

    public g1_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }

    /** getAdapterPosition() */
    public final int c() {
        return getAdapterPosition();
    }
}
