package app.transaksi;

/**
 * Host of NomorVoucherFragment (TransaksiVoucherActivity); the fragment keeps it as its listener
 * for the next step of the voucher flow.
 */
public interface VoucherInputListener {
}
