package app.adapters;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps a voucher row's entry in VoucherAdapter.values equal to what its input shows, whether the
 * text was typed, scanned in or set by binding.
 */
public final class InputTextWatcher implements TextWatcher {
    public final VoucherInputViewHolder holder;

    public InputTextWatcher(VoucherInputViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        int position = holder.getAdapterPosition();
        // A holder not bound to a row yet (NO_POSITION, -1) has no entry to update.
        if (position >= 0 && position < holder.adapter.values.size()) {
            holder.adapter.values.set(position, s.toString());
        }
    }
}
