/*
 * Registers its input with the VoucherAdapter as soon as the holder is created, then attaches a
 * text watcher and an end-icon click handler, both built from this holder.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;

public final class VoucherInputViewHolder extends androidx.recyclerview.widget.g1_2 {
    public final VoucherAdapter adapter;
    public final TextInputLayout numberInput;

    public VoucherInputViewHolder(VoucherAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.numberInput = (TextInputLayout) view.findViewById(R.id.nomor_input_text);
        adapter.inputs.add(this.numberInput);
        // Both handlers need the inner EditText, so an input without one gets neither handler,
        // although it is still added to inputs.
        if (this.numberInput.getEditText() != null) {
            this.numberInput.getEditText().addTextChangedListener(new InputTextWatcher(this));
            this.numberInput.setEndIconOnClickListener(new ActionClickListener(this, 4));
        }
    }
}
