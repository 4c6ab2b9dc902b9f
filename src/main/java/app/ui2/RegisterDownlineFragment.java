package app.ui2;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.fragment.app.s;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import dialog.AlertDialogBuilder;
import locator.ServiceLocator;
import api.request.ApiRequest2;

public class RegisterDownlineFragment extends s {

    public Context context;
    /**
     * Host callback. It is set in D and cleared in I, so it is null before the first and after the
     * second.
     */
    public RegisterDownlineListener listener;
    public static final int DEFAULT_MODE = 0;

    public AlertDialogBuilder userSession;
    public TextInputLayout
            nameLayout,
            addressLayout,
            phoneLayout,
            markupLayout;
    public Spinner
            provinceSpinner,
            citySpinner,
            districtSpinner;
    public MaterialButton
            registerButton,
            cancelButton;

    @Override
    public void D(Context context) {
        super.D(context);
        this.context = context;
        // Fails at once with a RuntimeException when the host lacks the interface, so the rest of
        // the class can rely on listener being set while it is attached.
        if (context instanceof RegisterDownlineListener) {
            listener = (RegisterDownlineListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + "Doesn't implement NomorFragmentListener");
        }
    }

    @Override
    public View F(LayoutInflater inflater, ViewGroup container) {
        final View view = inflater.inflate(
                R.layout.fragment_register_downline,
                container,
                false
        );
        nameLayout = view.findViewById(R.id.input_nama);
        addressLayout = view.findViewById(R.id.input_alamat);
        markupLayout = view.findViewById(R.id.input_markup);
        phoneLayout = view.findViewById(R.id.input_nohp);
        provinceSpinner = view.findViewById(R.id.input_provinsi);
        citySpinner = view.findViewById(R.id.input_kota);
        districtSpinner = view.findViewById(R.id.input_distrik);
        registerButton = view.findViewById(R.id.btn_daftar);
        cancelButton = view.findViewById(R.id.btn_batal);

        userSession = (AlertDialogBuilder) ServiceLocator.get(context).session;

        ViewUtils.styleButton(context, registerButton);
        ViewUtils.styleInputs(context, new TextInputLayout[]{
                nameLayout,
                addressLayout,
                markupLayout,
                phoneLayout
        });

        // Cancel text uses the same primary colour string as the styling helpers, parsed by
        // Color.parseColor.
        cancelButton.setTextColor(Color.parseColor(ViewUtils.getPrimaryColor(context)));

        // loads the region lists into the spinners
        new ApiRequest2(context, userSession, new RegionResponseHandler(this, 0), 15);

        registerButton.setOnClickListener(new RegisterClickListener(this, 0));
        cancelButton.setOnClickListener(new RegisterClickListener(this, 1));

        return view;
    }

    @Override
    public void I() {
        O = true;
        listener = null;
    }
}
