package app.transaksi;

/**
 * Host of NomorSingleFragment: the number entered there goes to the host activity
 * (NewTransaksiSingleProduk), which TransaksiClickListener reaches through this reference.
 */
public interface PpobTransaksiBindingBase {
}
