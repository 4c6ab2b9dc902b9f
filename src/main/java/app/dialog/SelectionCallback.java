/*
 * Callback that receives a chosen option and a reseller id, both as strings.
 */
package app.dialog;

public interface SelectionCallback {
    void onSelected(String pilihan, String idReseller);
}
