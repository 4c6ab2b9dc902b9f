/*
 * Click handler for the end icons of BaseTransaksiFragment's number field. It routes to a contacts
 * permission request through the host's ActionDispatcher, or to a barcode scan through the host's
 * activity-result launcher. The host must already have run the matching setup method, so the
 * fields it reads are filled.
 */
package app.transaksi;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.s;

import app.callback2.ActionDispatcher;
import app.payment.BarcodeScanOptions;
import app.callback.PermissionRequest;

// Action 0 asks for the contacts permission, any other starts a barcode scan
public final class ActionClickListener implements View.OnClickListener
{
    /**
     * setupContactButton passes 0 and setupScanButton passes 1.
     */
    public final int action;
    public final BaseTransaksiFragment host;
    
    public ActionClickListener(final BaseTransaksiFragment host, final int action) {
        this.action = action;
        this.host = host;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 0: {
                final ActionDispatcher contactHelper;
                if (Build.VERSION.SDK_INT >= 31) {
                    contactHelper = this.host.contactHelper;
                    // The request is built from the dispatcher's payload cast to s. The same
                    // dispatcher gets both the granted and the denied callbacks. Code 22 is the
                    // request code that BaseTransaksiFragment.C accepts for a picked contact.
                    final PermissionRequest permissionRequest = new PermissionRequest((s)contactHelper.payload);
                    permissionRequest.permissions = new String[] { "android.permission.READ_CONTACTS" };
                    permissionRequest.grantedListener = contactHelper;
                    permissionRequest.deniedListener = contactHelper;
                    permissionRequest.start(22);
                    return;
                }
                contactHelper = this.host.contactHelper;
                final PermissionRequest permissionRequest = new PermissionRequest((s)contactHelper.payload);
                permissionRequest.permissions = new String[] { "android.permission.READ_CONTACTS" };
                permissionRequest.grantedListener = contactHelper;
                permissionRequest.deniedListener = contactHelper;
                permissionRequest.start(22);
                return;
            }
            default: {
                // The scan goes through contactPicker, the launcher registered in the host's
                // constructor. Its results reach ActivityResultHandler tagged 19.
                final BarcodeScanOptions barcodeScanRequest = new BarcodeScanOptions();
                barcodeScanRequest.setPrompt("Scan barcode");
                this.host.contactPicker.a(barcodeScanRequest);
                return;
            }
        }
    }
}
