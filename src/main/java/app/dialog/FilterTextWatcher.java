package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import app.adapters.MultiViewAdapter;
import dialog.AlertDialogBuilder;

/**
 * Filters a MultiViewAdapter list with the whole current text on every edit. Selector 0 takes the
 * adapter from a SheetState target, and any other selector takes it from an AlertDialogBuilder payload.
 */
public final class FilterTextWatcher implements TextWatcher {

    public final int selector;
    public final Object target;

    public FilterTextWatcher(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }

    /**
     * Only the finished text is needed, so the two earlier callbacks stay empty.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        switch (selector) {

            case 0 -> {
                com.bumptech.glide.SheetState dialogState1 = (com.bumptech.glide.SheetState) target;

                // Filtering is skipped while the list is still loading
                if (!((MultiViewAdapter) dialogState1.e).loading) {
                    String filterString = editable.toString();
                    ((MultiViewAdapter) dialogState1.e).listFilter.filter(filterString);
                }
            }

            // Every selector other than 0 lands here, so target must then be an AlertDialogBuilder
            // or the cast throws.
            default -> {
                AlertDialogBuilder alertDialogBuilder2 = (AlertDialogBuilder) target;

                if (!((MultiViewAdapter) alertDialogBuilder2.content).loading) {
                    String filterString = editable.toString();
                    ((MultiViewAdapter) alertDialogBuilder2.content).listFilter.filter(filterString);
                }
            }
        }
    }
}
