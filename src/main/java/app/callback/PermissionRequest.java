package app.callback;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.PermissionRetry;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.Map;

import app.permission.PermissionCallback;
import callbacks.DialogCallback;

/**
 * Asks for runtime permissions on behalf of a fragment. The outcome goes to grantedListener
 * (granted or refused) and, when the user refused before, to deniedListener: its first method
 * shows the rationale (whose OK calls proceed()), its second the way to the system settings when
 * the permission is refused for good.
 */
public final class PermissionRequest implements PermissionRetry {
    public final Fragment fragment;
    public String[] permissions;
    public DialogCallback grantedListener;
    public PermissionCallback deniedListener;
    public int requestCode;

    public PermissionRequest(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Reports granted at once when every permission is already held; otherwise shows the
     * rationale when the user refused before, or asks the system.
     */
    public final void start(int requestCode) {
        this.requestCode = requestCode;
        if (allGranted()) {
            grantedListener.onPermissionGranted(requestCode);
        } else if (shouldShowRationale()) {
            deniedListener.onPrimaryAction(this, requestCode);
        } else {
            proceed();
        }
    }

    /**
     * Asks the system for the permissions through the host activity's result registry, which can
     * be used at any time; the one-off registration is dropped when the answer arrives.
     */
    @Override
    public final void proceed() {
        final ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = fragment.requireActivity().getActivityResultRegistry().register(
                "permission_request_" + requestCode + "_" + System.identityHashCode(this),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    holder[0].unregister();
                    onResult(result);
                });
        holder[0].launch(permissions);
    }

    private void onResult(Map<String, Boolean> result) {
        boolean granted = !result.isEmpty();
        for (String permission : permissions) {
            if (!Boolean.TRUE.equals(result.get(permission))) {
                granted = false;
            }
        }
        if (granted) {
            grantedListener.onPermissionGranted(requestCode);
        } else if (!shouldShowRationale()) {
            // Refused with "don't ask again" (or by policy): only the settings can grant it now.
            deniedListener.onSecondaryAction(this, requestCode);
        } else {
            grantedListener.onPermissionDenied(requestCode);
        }
    }

    private boolean allGranted() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private boolean shouldShowRationale() {
        for (String permission : permissions) {
            if (fragment.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }
}
