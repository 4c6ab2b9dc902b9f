/*
 * Dialog for receipt settings. F fills four text fields and two checkboxes from stored
 * preferences, styles them, and wires the toolbar navigation and save button to
 * StrukSettingsClickListener. That listener stores the values and calls dismissAndRefresh, which
 * closes the dialog and redraws the receipt in the CetakActivity reached through callback.
 * callback is dereferenced there, so it must be assigned before either button is clicked.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;

import androidx.fragment.app.n_2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.CetakActivity;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import java.util.Objects;

import app.callback.CetakListener;
import app.callback.MultiCallback;

public class StrukSettingsDialogFragment extends n_2
    {
    
    public TextInputLayout 
            storeLayout,
            addressLayout,
            adminLayout,
            footerLayout;
    public CheckBox qrCodeCheck, bigTokenCheck;
    public MaterialButton saveButton;
    public MaterialToolbar toolbar;
    public MultiCallback callback;
    /**
     * Stored in D before the super call. F and the click listener read preferences through it.
     */
    public Context context;
    
    @Override
    public void D(Context context) {
        this.context = context;
        super.D(context);
    }
    
    @Override
    public View F(LayoutInflater inflater, ViewGroup container) {
        final View view = inflater.inflate(R.layout.fragment_struk_settings, container, false);
        
        toolbar = view.findViewById(R.id.topAppBar);
        storeLayout = view.findViewById(R.id.input_toko);
        addressLayout = view.findViewById(R.id.input_alamat);
        adminLayout = view.findViewById(R.id.input_admin);
        footerLayout = view.findViewById(R.id.input_footer);
        qrCodeCheck = view.findViewById(R.id.checkbox_qrcode);
        bigTokenCheck = view.findViewById(R.id.checkbox_token_besar);
        saveButton = view.findViewById(R.id.btn_simpan);
        // Only the first field's EditText is null-checked, throwing NullPointerException if it is
        // absent. The other fields call getEditText unchecked.
        Objects.requireNonNull(storeLayout.getEditText()).requestFocus();
        // Store name and address come through ViewUtils helpers, while the admin and footer fields
        // read the preferences directly with an empty default.
        storeLayout.getEditText().setText(ViewUtils.getStoreName(context));
        addressLayout.getEditText().setText(ViewUtils.getStoreAddress(context));
        adminLayout.getEditText().setText(ViewUtils.getPrefs(context)
                .getString(context.getString(R.string.admin_key), ""));
        footerLayout.getEditText().setText(ViewUtils.getPrefs(context)
                .getString(context.getString(R.string.footer_key), ""));
        qrCodeCheck.setChecked(ViewUtils.getPrefs(context)
                .getBoolean(context.getString(R.string.qrcode_key), true));
        bigTokenCheck.setChecked(ViewUtils.getPrefs(context)
                .getBoolean(context.getString(R.string.tokenbesar_key), true));
        
        toolbar.setTitle(z(R.string.pengaturan_struk));
        // Navigation uses action 0, which closes the dialog without saving.
        toolbar.setNavigationOnClickListener(new StrukSettingsClickListener(this, 0));
    
        ViewUtils.styleToolbar(context, toolbar);
        ViewUtils.styleButton(context, saveButton);
        ViewUtils.styleInput(context, storeLayout);
        ViewUtils.styleInput(context, addressLayout);
        ViewUtils.styleInput(context, adminLayout);
        ViewUtils.styleInput(context, footerLayout);
        ViewUtils.styleCheckBox(context, qrCodeCheck);
        ViewUtils.styleCheckBox(context, bigTokenCheck);
        
        saveButton.setOnClickListener(new StrukSettingsClickListener(this, 1));
        
        return view;
    }
    
    @Override
    public Dialog c0(Bundle savedInstanceState) {
        Dialog dialog = super.c0(savedInstanceState);
        // The no-title feature is requested before any content is set on the dialog's window,
        // which Android requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }
    
    public void dismissAndRefresh() {
        b0(false, false);
        // callback.owner is cast to CetakListener to reach the activity. A null callback throws
        // here after the dialog has already been closed.
        CetakActivity activity = ((CetakListener) callback.owner).activity;
        // redraw the receipt with the new settings
        if (activity.struk != null) {
            activity.populateViews();
        }
    }
}
