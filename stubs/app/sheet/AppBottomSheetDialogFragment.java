package app.sheet;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Stand-in for material's BottomSheetDialogFragment on the shrunk DialogFragment the app's dialog
 * fragments extend (androidx.fragment.app.n_2): its dialog is a bottom sheet in the fragment's
 * theme, as BottomSheetDialogFragment.onCreateDialog makes it.
 */
public class AppBottomSheetDialogFragment extends androidx.fragment.app.n_2 {

    /** onCreateDialog */
    @Override
    public Dialog c0(Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), getTheme());
    }
}
