package app.callback;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.m23.ririnpulsapayment.activity.CetakActivity;

import java.util.Map;

/**
 * Buttons of the receipt screen. Code 0 prints: with the Bluetooth permission (request 20) the
 * screen lists the paired printers. Code 1 shares: with the storage permission where the system
 * still needs it (request 21) the receipt is shared. Any other code is the toolbar's back arrow.
 * The answer goes to the screen's onPermissionGranted / onPermissionDenied.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final CetakActivity activity;
    public final int code;

    public ButtonClickListener(CetakActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        switch (this.code) {
            case 0:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    request(20, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
                } else {
                    request(20, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN);
                }
                return;
            case 1:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Shared files go through the app's own storage: no permission to ask.
                    this.activity.onPermissionGranted(21);
                } else {
                    request(21, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                return;
            default:
                this.activity.onBackPressed();
        }
    }

    /** Reports granted at once when held, else asks the system once and reports its answer. */
    private void request(int requestCode, String... permissions) {
        boolean held = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this.activity, permission) != PackageManager.PERMISSION_GRANTED) {
                held = false;
            }
        }
        if (held) {
            this.activity.onPermissionGranted(requestCode);
            return;
        }
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = this.activity.getActivityResultRegistry().register(
                "cetak_permission_" + requestCode + "_" + System.identityHashCode(this),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    boolean granted = !result.isEmpty() && !result.containsValue(Boolean.FALSE);
                    if (granted) {
                        this.activity.onPermissionGranted(requestCode);
                    } else {
                        this.activity.onPermissionDenied(requestCode);
                    }
                });
        launcher[0].launch(permissions);
    }
}
