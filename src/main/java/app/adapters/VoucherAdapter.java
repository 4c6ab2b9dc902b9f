/*
 * Shows one text input per entry in values, and on bind sets each input's text from the matching
 * string. Each holder adds its TextInputLayout to inputs when it is created, so inputs grows once
 * per holder created, not once per item.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.m23.ririnpulsapayment.R;
import app.history.ResponseHandler;
import app.callback2.TaggedCallback;

import java.util.ArrayList;

public final class VoucherAdapter extends androidx.recyclerview.widget.g0_2 {

    public final ResponseHandler listener;
    /**
     * values must hold CharSequence objects, because binding casts each one.
     */
    public final ArrayList values;
    public final TaggedCallback validator;
    public final ArrayList inputs;
    public final Context context;
    public int position;

    public VoucherAdapter(ArrayList values, Context context, ResponseHandler listener, TaggedCallback validator) {
        this.inputs = new ArrayList();
        this.position = 0;
        this.values = values;
        this.context = context;
        this.listener = listener;
        this.validator = validator;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int  viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.input_voucher_unit, parent, false);
        return new VoucherInputViewHolder(this, v);
    }

    @Override
    public int getItemCount() {
        return this.values.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VoucherInputViewHolder unitHolder = (VoucherInputViewHolder) holder;
        // Setting the text here also fires any text watcher on the input, including the one that
        // VoucherInputViewHolder adds.
        unitHolder.numberInput.getEditText().setText((CharSequence) this.values.get(position));
    }
}
