/*
 * Abstract base for bindings whose root is a MaterialCardView. Both constructors pass 0, the view
 * and the given object to the h_2 constructor, and keep the card in the final field card.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.h_2;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBaseBinding extends h_2 {
    public final MaterialCardView card;

    public CardBaseBinding(
            Object obj,
            View view,
            MaterialCardView materialCardView,
            int i) {
        super(0, view, obj);
        this.card = materialCardView;
    }

    public CardBaseBinding(
            Object obj,
            View view,
            MaterialCardView materialCardView) {
        super(0, view, obj);
        this.card = materialCardView;
    }
}
