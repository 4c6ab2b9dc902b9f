package app.core;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Stand-in for appcompat's AlertController.CheckedItemAdapter (private in the library), which the
 * merged AlertParams.apply in MultiTaskHelper builds for a dialog's plain item list: one row of
 * itemLayout per item, with the position as a stable id so the checked row survives redraws.
 */
public final class SimpleChoiceAdapter extends ArrayAdapter<CharSequence> {
    public SimpleChoiceAdapter(Context context, int itemLayout, CharSequence[] items) {
        super(context, itemLayout, android.R.id.text1, items);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
