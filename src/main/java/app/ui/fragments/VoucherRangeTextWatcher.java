/*
 * Copies each edit of a voucher-range input into the owner fragment's view model. Index 0 updates
 * startValue from the start input, and any other index updates endValue from the end input.
 */
package app.ui.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.ApiParams;

import viewmodel.TransaksiViewModel;

public final class VoucherRangeTextWatcher implements TextWatcher {
    public final int index;
    public final VoucherRangeFragment owner;


    public VoucherRangeTextWatcher(VoucherRangeFragment voucherRangeFragment, int position) {
        index = position;
        owner = voucherRangeFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Re-reads the whole input through ApiParams.parseInputValue instead of using charSequence, so
     * the stored value always reflects the layout's current text after each change.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int tempIndex = index;
        VoucherRangeFragment voucherRangeFragment = owner;
        // Any index other than 0 writes to the end value.
        switch (tempIndex) {
            case 0:
                TransaksiViewModel transaksiViewModel = voucherRangeFragment.viewModel;
                transaksiViewModel.startValue = ApiParams.parseInputValue(voucherRangeFragment.startInput);
                return;
            default:
                TransaksiViewModel viewModel = voucherRangeFragment.viewModel;
                viewModel.endValue = ApiParams.parseInputValue(voucherRangeFragment.endInput);
                return;
        }
    }
}
