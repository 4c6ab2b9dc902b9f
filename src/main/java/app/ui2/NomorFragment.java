package app.ui2;

import fragments.CursorHolder;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.SpacedNumberWatcher;
import com.m23.ririnpulsapayment.utils.ViewUtils;

public class NomorFragment extends androidx.fragment.app.s {

    public Context context;
    public TextInputEditText nomorInput;
    public MaterialButton loginButton;
    public MaterialButton homeButton;
    public TextView otpCountText;

    /**
     * Set only in D and cleared in I; click handlers read it through the owner reference.
     */
    public CursorHolder listener;

    @Override
    public final void D(Context context) {
        super.D(context);
        this.context = context;
        // A context that is not a CursorHolder throws a RuntimeException, so the fragment cannot
        // run without one.
        if (context instanceof CursorHolder) {
            listener = (CursorHolder) context;
        } else {
            throw new RuntimeException(context.toString() + "Doesn't implement NomorFragmentListener");
        }
    }

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_login_nomor, container, false);

        nomorInput = view.findViewById(R.id.nomor_input_text);
        loginButton = view.findViewById(R.id.nomor_login_btn);
        homeButton = view.findViewById(R.id.button_home);
        otpCountText = view.findViewById(R.id.otp_count);

        ViewUtils.styleButton(context, loginButton);
        ViewUtils.styleSecondaryButton(context, homeButton);

        nomorInput.addTextChangedListener(new SpacedNumberWatcher(nomorInput));

        // Type 0 submits the number; type 1 is the home action.
        loginButton.setOnClickListener(new LoginClickListener(this, 0));
        homeButton.setOnClickListener(new LoginClickListener(this, 1));

        return view;
    }

    @Override
    public final void I() {
        O = true;
        // Clears the reference taken in D.
        listener = null;
    }

    @Override
    public final void M() {
        O = true;
    }
}
