package app.transaksi;

/**
 * Marks the screen that hosts NomorProductFragment (TransaksiElektrikFilterProdukActivity); the
 * fragment keeps it as host, and a picked product is handed to that screen.
 */
public interface NomorProductHost {
}
