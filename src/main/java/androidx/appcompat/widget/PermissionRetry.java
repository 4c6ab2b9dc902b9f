package androidx.appcompat.widget;

/**
 * A runtime-permission request as the app hands it to its PermissionCallback methods when the
 * permission was refused: proceed() asks for the permission again, once the user has read the
 * rationale.
 */
public interface PermissionRetry {
    void proceed();
}
