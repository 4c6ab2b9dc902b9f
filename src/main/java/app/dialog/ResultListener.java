/*
 * Receives the success flag PosMethodRequestListener reads from a server reply.
 */
package app.dialog;

public interface ResultListener {
    void onResult(boolean success);
}
