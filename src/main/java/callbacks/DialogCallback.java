package callbacks;

/**
 * Result of a runtime permission request, with the request code the caller started it with.
 */
public interface DialogCallback {
    void onPermissionGranted(int requestCode);

    void onPermissionDenied(int requestCode);
}
