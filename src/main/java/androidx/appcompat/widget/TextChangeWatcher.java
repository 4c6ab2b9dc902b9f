package androidx.appcompat.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Filterable;

import com.m23.ririnpulsapayment.activity.DaftarProdukActivity;
import com.m23.ririnpulsapayment.activity.DownlineListActivity;
import com.m23.ririnpulsapayment.activity.KasirActivity;
import com.m23.ririnpulsapayment.activity.KasirManageProdukActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import app.adapters.KategoriMenuAdapter;
import app.transaksi.KolektifResultFragment;
import app.transaksi.NomorProductFragment;
import app.transaksi.OperatorPickFragment;
import app.transaksi.OperatorPickerFragment;
import app.transaksi.PilihOperatorFragment;

/**
 * The app's text watchers. The kind picks what a change
 * of the text does, and fixes the type of target:
 * 2 DaftarProdukActivity, 3 DownlineListActivity: filters the product or downline list, once loaded;
 * 4 KasirActivity, 5 KasirManageProdukActivity: shows only the cashier products whose name holds
 * the text; 6 PilihOperatorFragment: filters the products; 8 KolektifResultFragment: filters the
 * destinations; 10 NomorProductFragment, 12 OperatorPickerFragment: narrows the operators to the
 * number's prefix; 14 OperatorPickFragment: filters the operators by name; 16 an amount field
 * (target is the EditText): groups the digits in thousands with ','.
 */
public final class TextChangeWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public TextChangeWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        switch (kind) {
            case 2: {
                DaftarProdukActivity activity = (DaftarProdukActivity) target;
                if (!activity.productAdapter.loading) {
                    activity.productAdapter.filter.filter(text);
                }
                return;
            }
            case 3: {
                DownlineListActivity activity = (DownlineListActivity) target;
                if (!activity.downlineAdapter.loading) {
                    activity.downlineAdapter.listFilter.filter(text);
                }
                return;
            }
            case 4:
                showProducts(((KasirActivity) target).productAdapter, text);
                return;
            case 5:
                showProducts(((KasirManageProdukActivity) target).productAdapter, text);
                return;
            case 6:
                ((PilihOperatorFragment) target).operatorAdapter.refreshTask.filter(text);
                return;
            case 8:
                ((Filterable) ((KolektifResultFragment) target).adapter).getFilter().filter(text);
                return;
            case 10:
                ((Filterable) ((NomorProductFragment) target).adapter).getFilter().filter(text);
                return;
            case 12:
                ((OperatorPickerFragment) target).adapter.getFilter().filter(text);
                return;
            case 14:
                ((OperatorPickFragment) target).operatorAdapter.alternateFilter.filter(text);
                return;
            default:
                groupThousands((EditText) target, editable);
        }
    }

    private static void showProducts(KategoriMenuAdapter adapter, String text) {
        adapter.filterText = text;
        adapter.notifyDataSetChanged();
    }

    /** Rewrites the amount with its digits grouped in thousands, keeping the cursor at the end. */
    private void groupThousands(EditText editText, Editable editable) {
        String digits = editable.toString().replaceAll("[^0-9]", "");
        String grouped = "";
        if (!digits.isEmpty()) {
            DecimalFormat format = new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.US));
            grouped = format.format(new java.math.BigInteger(digits));
        }
        if (!grouped.equals(editable.toString())) {
            editText.removeTextChangedListener(this);
            editText.setText(grouped);
            editText.setSelection(grouped.length());
            editText.addTextChangedListener(this);
        }
    }
}
