package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KolektifListModel;
import com.m23.ririnpulsapayment.models.objects.PosKategoriModel;

import java.util.ArrayList;

/**
 * Spinner rows in the app's spinner_item layout. kind says what the items are: 1 the collective
 * number lists (KolektifListModel, shown by name), 2 the cashier's product categories
 * (PosKategoriModel, shown by name); any other kind shows the item's text.
 */
public final class SpinnerAdapter extends ArrayAdapter<Object> {
    public final int kind;

    public SpinnerAdapter(Context context, ArrayList items, int kind) {
        super(context, R.layout.spinner_item, items);
        this.kind = kind;
    }

    /** Replaces the rows with items. */
    public final void setItems(ArrayList items) {
        setNotifyOnChange(false);
        clear();
        addAll(items);
        notifyDataSetChanged();
    }

    private String label(Object item) {
        if (kind == 1 && item instanceof KolektifListModel) {
            return ((KolektifListModel) item).getNama();
        }
        if (kind == 2 && item instanceof PosKategoriModel) {
            return ((PosKategoriModel) item).getName();
        }
        return String.valueOf(item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(label(getItem(position)));
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(label(getItem(position)));
        return view;
    }
}
