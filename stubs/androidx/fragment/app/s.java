package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Stand-in for Fragment under the shrunk name the app's fragments extend. The real lifecycle
 * callbacks hand on to the shrunk names the app overrides: D onAttach, E onCreate, F onCreateView,
 * C onActivityResult, M onResume, I onDetach. r is the arguments bundle, O the "super was called"
 * flag of the overrides.
 */
public class s extends Fragment {
    public Bundle r;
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        C(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        M();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        I();
    }

    /** onAttach: the real one has run before. */
    public void D(Context context) {
        O = true;
    }

    /** onCreate: the real one has run before. */
    public void E(Bundle savedInstanceState) {
        O = true;
    }

    /** onCreateView; a fragment may override this or the two-argument onCreateView. */
    public View F(LayoutInflater inflater, ViewGroup container) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    /** onActivityResult: the real one has run before. */
    public void C(int requestCode, int resultCode, Intent data) {
        O = true;
    }

    /** onResume: the real one has run before. */
    public void M() {
        O = true;
    }

    /** onDetach: the real one has run before. */
    public void I() {
        O = true;
    }

    /** setArguments */
    public final void Y(Bundle args) {
        setArguments(args);
        r = args;
    }

    /** getString */
    public final String z(int resId) {
        return getString(resId);
    }

    /** getResources */
    public final android.content.res.Resources v() {
        return getResources();
    }

    /** requireActivity */
    public final FragmentActivity U() {
        return requireActivity();
    }

    /** getChildFragmentManager */
    public final FragmentManager n() {
        return getChildFragmentManager();
    }

    /** startActivity */
    public final void a0(android.content.Intent intent) {
        startActivity(intent);
    }

    /** registerForActivityResult */
    public final <In, Out> androidx.activity.result.d_2<In> T(ActivityResultCallback<Out> callback, ActivityResultContract<In, Out> contract) {
        return new androidx.activity.result.d_2<>(registerForActivityResult(contract, callback));
    }
}
