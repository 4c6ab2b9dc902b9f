/*
 * Holds the logo, title, badge and optional description views of one menu cell and attaches an
 * ItemClickListener built with the holder, the dispatcher, the model and the constant 2. The model
 * and dispatcher are fixed when the holder is built, so the click always refers to that model.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.g1_2;

import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;
import app.callback.CallbackDispatcher;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.utils.Tools;

public final class KategoriMenuViewHolder extends g1_2 {

    public final ImageView logoView;
    public final MaterialTextView titleView;
    public final TextView badgeView;
    /**
     * Left non-final because it is only set when the model asks for a description; otherwise it
     * stays null, so code that binds it must check for null.
     */
    public MaterialTextView descriptionView;

    public final String baseUrl;

    public KategoriMenuViewHolder(View view, CallbackDispatcher listener,
                                  KategoriMenuModel model) {
        super(view);
        logoView = view.findViewById(R.id.menu_logo);
        titleView = view.findViewById(R.id.menu_title);
        badgeView = view.findViewById(R.id.text_badge);

        // The decision is made once per holder from the model passed at construction, not each
        // time the row is bound.
        if(model.isShow_deskripsi()) {
            descriptionView = view.findViewById(R.id.menu_deskripsi);
        }

        Tools tool = new Tools();
        // A fresh Tools is created for each holder just to read getbase once; the value is kept
        // for building logo addresses.
        baseUrl = tool.getbase();

        // The model captured here is the one the click reports, even if the row later shows other
        // data.
        view.setOnClickListener(new ItemClickListener(this, listener, model, 2));
    }
}
