/*
 * Callback that receives a message string and an operator list.
 */
package app.transaksi;

import java.util.ArrayList;

public interface OnResultListener {
    void onResult(String message, ArrayList operators);
}
