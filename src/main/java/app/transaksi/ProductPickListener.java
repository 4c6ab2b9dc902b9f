package app.transaksi;

/**
 * Marks the host of the operator list of a product search (PilihOperatorFragment in
 * TransaksiPpobCariProdukActivity): the fragment takes its attaching context as its listener when
 * it is one.
 */
public interface ProductPickListener {
}
