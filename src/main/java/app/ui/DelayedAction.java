package app.ui;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.m23.ririnpulsapayment.utils.ViewUtils;

/**
 * Runnable whose meaning depends on kind. Kind 0 scrolls a RecyclerView to a position (ViewPager2's
 * smooth scroll); every other kind moves a
 * SideSheetBehavior.
 */
public final class DelayedAction implements Runnable {
    public final int kind;

    public final Object target;
    public final int argument;

    public DelayedAction(
            int argument
            , int metadatakind
            , Object aHost)
    {
        this.kind = metadatakind;
        this.target = aHost;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int a = this.argument;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((androidx.recyclerview.widget.RecyclerView) target).smoothScrollToPosition(a);
                return;
        }
        SideSheetBehavior This =
                ((SideSheetBehavior) target);
        View view = (View) This.p.get();
        // When p.get() yields null, z is skipped and nothing happens.
        if (view != null) {
            This.z(view, this.argument, false);
        }
    }
}
