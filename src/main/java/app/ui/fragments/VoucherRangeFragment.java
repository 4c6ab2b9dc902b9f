/*
 * Collects the first and last number of a voucher range, typed or scanned, into a
 * TransaksiViewModel. F binds two text inputs, clears the stored start and end values, and
 * attaches a VoucherRangeTextWatcher and a VoucherScanClickListener to each input. The click
 * listeners set scanTarget and launch scanLauncher, which is registered when the fragment is
 * constructed with an ActivityResultHandler tagged 17.
 */
package app.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.i0_2;

import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;

import androidx.lifecycle.ViewModelProvider;

import results.ActivityResultHandler;

import viewmodel.TransaksiViewModel;

public class VoucherRangeFragment extends androidx.fragment.app.s {
    /**
     * Used only as the starting value of scanTarget, which marks the start input.
     */
    public static final int REQUEST_CODE_SCAN = 0;
    public TextInputLayout endInput;
    /**
     * Registered in a field initializer, so registration happens at construction, before any view
     * exists.
     */
    public final ActivityResultLauncher scanLauncher = T(new ActivityResultHandler(17, this), new i0_2(1));
    public TextInputLayout startInput;
    /**
     * 0 marks the start input and 1 marks the end input; VoucherScanClickListener sets it before
     * each launch.
     */
    public int scanTarget = REQUEST_CODE_SCAN;
    public TransaksiViewModel viewModel;

    public VoucherRangeFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (this.r != null) {
            // The menu value is read into a local and not kept.
            KategoriMenuModel menu = this.r.getParcelable("menu");
        }

    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_voucher_input_range, container, false);
        // Taken from the owner that U() returns rather than from this fragment, so the range
        // values live in that owner's TransaksiViewModel.
        this.viewModel = (TransaksiViewModel) (new ViewModelProvider(this.U())).get(TransaksiViewModel.class);
        this.startInput = view.findViewById(R.id.nomor_input_awal);
        this.endInput = view.findViewById(R.id.nomor_input_akhir);
        // Both values are reset each time the view is built, so a recreated view starts with an
        // empty range even though the view model outlives it.
        viewModel.startValue = null;
        viewModel.endValue = null;

        // getEditText can return null, so each watcher is added only when an edit text is present.
        if (startInput.getEditText() != null) {
            this.startInput.getEditText().addTextChangedListener(new VoucherRangeTextWatcher(this, 0));
        }

        if (endInput.getEditText() != null) {
            this.endInput.getEditText().addTextChangedListener(new VoucherRangeTextWatcher(this, 1));
        }

        // The end icon of each input opens the scanner with that input's index: 0 for start, 1 for
        // end.
        this.startInput.setEndIconOnClickListener(new VoucherScanClickListener(this, 0));

        this.endInput.setEndIconOnClickListener(new VoucherScanClickListener(this, 1));

        return view;
    }
}
