/*
 * Handles the two buttons of StrukSettingsDialogFragment. Action 0 closes the dialog without
 * saving. Any other action writes the four text fields and two checkboxes to the preferences from
 * ViewUtils.getPrefs, then closes. The keys come from string resources, the same ones the dialog
 * reads when it fills its fields, so saved values reappear the next time it opens.
 */
package app.ui2;

import android.content.Context;
import android.view.View;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.util.ApiParams;

public final class StrukSettingsClickListener implements 
    View.OnClickListener {
    
    public final StrukSettingsDialogFragment dialog;
    public final int action;
    
    public StrukSettingsClickListener(StrukSettingsDialogFragment dialog, int action) {
        this.dialog = dialog;
        this.action = action;
    }
    
    @Override
    public void onClick(View v) {
        switch (action) {
        case 0:
            dialog.dismissAndRefresh();
            return;
        // Each value gets its own editor and apply(). apply() updates the in-memory preferences at
        // once and writes to disk in the background, so the receipt redraw that follows already
        // sees the new values.
        default:
            Context context = dialog.context;
            String storeName = ApiParams.textOf(dialog.storeLayout);
            ViewUtils.getPrefs(context).edit()
                    .putString(context.getString(R.string.toko_key), storeName)
                    .apply();
            Context addressContext = dialog.context;
            String storeAddress = ApiParams.textOf(dialog.addressLayout);
            ViewUtils.getPrefs(addressContext).edit()
                    .putString(addressContext.getString(R.string.alamat_key), storeAddress)
                    .apply();
            Context adminContext = dialog.context;
            String adminText = ApiParams.textOf(dialog.adminLayout);
            ViewUtils.getPrefs(adminContext).edit()
                    .putString(adminContext.getString(R.string.admin_key), adminText)
                    .apply();
            Context footerContext = dialog.context;
            String footerText = ApiParams.textOf(dialog.footerLayout);
            ViewUtils.getPrefs(footerContext).edit()
                    .putString(footerContext.getString(R.string.footer_key), footerText)
                    .apply();
            final Context qrCodeContext = dialog.context;
            // Checkbox states are stored as booleans. The dialog reads them with a default of
            // true, so a value that was never saved shows as checked.
            final Boolean qrCodeEnabled = dialog.qrCodeCheck.isChecked();
            ViewUtils.getPrefs(qrCodeContext).edit()
                    .putBoolean(qrCodeContext.getString(R.string.qrcode_key), qrCodeEnabled)
                    .apply();
            final Context bigTokenContext = dialog.context;
            final Boolean bigTokenEnabled = dialog.bigTokenCheck.isChecked();
            ViewUtils.getPrefs(bigTokenContext).edit()
                    .putBoolean(bigTokenContext.getString(R.string.tokenbesar_key), bigTokenEnabled)
                    .apply();
            // Closing comes after all six writes, so the receipt redrawn by dismissAndRefresh uses
            // the updated settings.
            dialog.dismissAndRefresh();
        }
    }
}
