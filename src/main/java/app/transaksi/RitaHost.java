package app.transaksi;

/**
 * Marks the host of RitaPilihProdukFragment (TransaksiRitaActivity): a picked Rita product is
 * confirmed and paid on that activity.
 */
public interface RitaHost {
}
