/*
 * Callback that receives the checked items when the collective result screen's pay button is
 * pressed.
 */
package app.transaksi;

import java.util.ArrayList;

public interface SelectionListener {

    void onListUpdated(ArrayList updatedList);
}
