package app.transaksi;

/**
 * Marks the host of a product list for an entered number (NomorProdukFragment2 in
 * TransaksiPpobCariProdukActivity, PilihMultiProdukFragment): the fragments take their attaching
 * context as their listener when it is one.
 */
public interface ProdukPickListener {
}
