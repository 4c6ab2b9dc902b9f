package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for DialogFragment under the shrunk name the app's dialog fragments extend. As in s,
 * the real callbacks hand on to the shrunk names the app overrides (D onAttach, E onCreate,
 * F onCreateView, M onResume, c0 onCreateDialog); e0 = setStyle, b0 = dismiss, h0 and g0 =
 * show; r0 = the dialog it made (mDialog).
 */
public class n_2 extends DialogFragment {
    public Bundle r;
    public Dialog r0;
    public boolean O;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        r = getArguments();
        D(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        r = getArguments();
        E(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return F(inflater, container);
    }

    @Override
    public void onResume() {
        super.onResume();
        M();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        r0 = c0(savedInstanceState);
        return r0;
    }

    /** onAttach: the real one has run before. */
    public void D(Context context) {
        O = true;
    }

    /** onCreate: the real one has run before. */
    public void E(Bundle savedInstanceState) {
        O = true;
    }

    /** onCreateView */
    public View F(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    /** onResume: the real one has run before. */
    public void M() {
        O = true;
    }

    /** onCreateDialog */
    public Dialog c0(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /** setStyle */
    public final void e0(int style, int theme) {
        setStyle(style, theme);
    }

    /** dismissInternal(allowStateLoss, fromOnDismiss) */
    public final void b0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** show(manager, tag) */
    public final void h0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** show(transaction, tag): adds this dialog in the transaction and commits it. */
    public final int g0(FragmentTransaction transaction, String tag) {
        return show(transaction, tag);
    }

    /** getString */
    public final String z(int resId) {
        return getString(resId);
    }

    /** getChildFragmentManager */
    public final FragmentManager n() {
        return getChildFragmentManager();
    }

    /** requireContext */
    public final Context o() {
        return requireContext();
    }

    /** setArguments */
    public final void Y(Bundle args) {
        setArguments(args);
        r = args;
    }
}
