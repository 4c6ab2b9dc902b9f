/*
 * Single-method callback that receives a nomor string.
 */
package app.transaksi;

public interface NomorInputCallback
{
    void onNomorEntered(final String nomor);
}
