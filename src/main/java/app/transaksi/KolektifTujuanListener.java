package app.transaksi;

import java.util.ArrayList;

/**
 * Host of KolektifPilihTujuanFragment: receives the checked destination numbers of a collective
 * transaction.
 */
public interface KolektifTujuanListener {
    void onListUpdated(ArrayList models);
}
