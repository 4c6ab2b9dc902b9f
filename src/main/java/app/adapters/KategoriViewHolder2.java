/*
 * Holds the logo, title and badge views of one category menu cell and routes taps to a
 * KategoriMenuClickListener. That listener gets this holder, so the cell's position is read at
 * click time, while the model and isLastMenu flag are fixed when the holder is built.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.g1_2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriModel;
import com.m23.ririnpulsapayment.utils.Tools;

public final class KategoriViewHolder2 extends g1_2 {

    public final ImageView logoView;
    public final MaterialTextView titleView;
    public final TextView badgeView;

    /**
     * Read once per holder through a new Tools instance.
     */
    public final String baseUrl;


    public KategoriViewHolder2(View view, KategoriListener listener,
                               KategoriModel model,
                               boolean isLastMenu) {
        super(view);
        logoView = view.findViewById(R.id.menu_logo);
        titleView = view.findViewById(R.id.menu_title);
        MaterialCardView cardView = view.findViewById(R.id.card_menu);
        RelativeLayout containerView = view.findViewById(R.id.menucard_container);
        badgeView = view.findViewById(R.id.text_badge);

        Tools tool = new Tools();
        baseUrl = tool.getbase();

        // The listener receives the model and isLastMenu given here, so a holder built for one
        // category always reports clicks against that category.
        view.setOnClickListener(new KategoriMenuClickListener(this, listener, model, isLastMenu));
    }
}
