/*
 * Handles taps on the transaction detail screen by type. Types 0 and 1 copy the serial number or
 * the destination to the clipboard and show a toast. Type 2 opens the print screen and type 3 the
 * complaint screen, each closing the detail screen after starting the next one. Any other type
 * just closes the screen.
 */
package app.callback;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.m23.ririnpulsapayment.activity.CetakActivity;
import com.m23.ririnpulsapayment.activity.KomplainActivity;
import com.m23.ririnpulsapayment.activity.TransaksiDetailActivity;
import com.m23.ririnpulsapayment.utils.ViewUtils;

public final class TransaksiDetailClickListener implements View.OnClickListener {
    private final int type;
    private final TransaksiDetailActivity activity;

    public TransaksiDetailClickListener(TransaksiDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                ViewUtils.copyToClipboard(activity, "SN", activity.transaksi.getSn());
                Toast.makeText(activity, "SN Berhasil Disalin Ke Clipboard", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                ViewUtils.copyToClipboard(activity, "Tujuan", activity.transaksi.getTujuan());
                Toast.makeText(activity, "Tujuan Berhasil Disalin Ke Clipboard", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                // Print acts only once the transaction has loaded; with a null transaksi the tap
                // does nothing.
                if (activity.transaksi != null) {
                    Intent cetak = new Intent(activity, CetakActivity.class);
                    // The print screen gets the transaction id and product code under
                    // "idtransaksi" and "kodeproduk".
                    cetak.putExtra("idtransaksi", activity.transaksi.getId());
                    cetak.putExtra("kodeproduk", activity.transaksi.getKodeproduk());
                    activity.startActivity(cetak);
                    activity.finish();
                }
                break;
            case 3:
                if (activity.transaksi != null) {
                    String tujuan = activity.transaksi.getTujuan();
                    String id_transaksi = activity.transaksi.getId();
                    String tanggal = activity.transaksi.getTanggal();
                    // The complaint text is prefilled with destination, id and date and ends right
                    // after "Pesan: ", leaving the message itself for the user to type.
                    String pesan = "Tujuan: " + tujuan + ", Id Transaksi: " + id_transaksi + ", Tanggal: " + tanggal + ", Pesan: ";
                    Intent komplain = new Intent(activity, KomplainActivity.class);
                    komplain.putExtra("pesan", pesan);
                    activity.startActivity(komplain);
                    activity.finish();
                }
                break;
            default:
                activity.finish();
        }
    }
}
