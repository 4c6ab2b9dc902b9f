package app.permission;

import androidx.appcompat.widget.PermissionRetry;

/**
 * Told by PermissionRequest when a runtime permission is refused. onPrimaryAction: the user may
 * still be asked, so the rationale is shown first (its OK calls request.proceed()). onSecondaryAction:
 * the permission is refused for good, so only the app's system settings can grant it.
 */
public interface PermissionCallback {
    void onPrimaryAction(PermissionRetry request, int requestCode);

    void onSecondaryAction(PermissionRetry request, int requestCode);
}
