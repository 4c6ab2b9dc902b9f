package androidx.appcompat.widget;

/**
 * A runtime-permission request as the app hands it to its PermissionCallback methods when the
 * permission was refused (the shrinker placed the type under this name): proceed() asks for the
 * permission again, once the user has read the rationale.
 */
public interface s {
    void proceed();
}
