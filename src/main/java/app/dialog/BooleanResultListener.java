/*
 * Callback receiving one boolean outcome; CategoryRequestListener passes a reply's success flag.
 */
package app.dialog;

public interface BooleanResultListener {
    void onResult(boolean success);
}
