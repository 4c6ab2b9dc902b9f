/*
 * Covers the receipt settings dialog of the receipt screen. A successful token purchase by R0001
 * is stored, CetakActivity opens on it, and the settings from the options menu are filled in and
 * saved. The test then checks the receipt already on screen, and a newly opened one whose total
 * and print text follow the saved values.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.m23.ririnpulsapayment.JobHarness;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.CetakActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class StrukSettingsDialogFragmentTest extends JobHarness {

    /** The receipt of a successful PLN token purchase of R0001 (Rp 20.500). */
    private CetakActivity openReceipt() {
        Store.Trx t = new Store.Trx();
        t.id = "T900";
        t.agent = "R0001";
        t.kodeproduk = "PLN20";
        t.namaproduk = "Token PLN 20.000";
        t.tujuan = "12345678901";
        t.sn = "1111-2222-3333-4444-5555";
        t.status = 1;
        t.jenisproduk = 4;
        t.jual = 20500;
        t.waktu = LocalDateTime.now();
        server.store.transactions.add(t);
        // The receipt screen finds the purchase by the "idtransaksi" and "kodeproduk" extras.
        CetakActivity receipt = launch(CetakActivity.class, new Intent(app, CetakActivity.class)
                .putExtra("idtransaksi", "T900").putExtra("kodeproduk", "PLN20"));
        // The receipt is used only once both the receipt model and its amount are set.
        waitFor("the receipt", () -> receipt.struk != null && receipt.amount != null);
        return receipt;
    }

    @Test
    public void savedSettingsGoOnTheReceipt() {
        signIn();
        CetakActivity receipt = openReceipt();
        receipt.toolbar.getMenu().performIdentifierAction(R.id.menu_opsi, 0);
        // Running the clock for 100 ms lets the settings dialog come up.
        runFor(100);
        // The dialog's fields are reached through the root view of its store-name field.
        android.view.View root = receipt.findViewById(R.id.input_toko).getRootView();
        type(root.findViewById(R.id.input_toko), "Ririn Cell");
        type(root.findViewById(R.id.input_alamat), "Jl. Merdeka 10");
        type(root.findViewById(R.id.input_admin), "2500");
        type(root.findViewById(R.id.input_footer), "Simpan struk ini");
        ((android.widget.CheckBox) root.findViewById(R.id.checkbox_qrcode)).setChecked(false);
        ((android.widget.CheckBox) root.findViewById(R.id.checkbox_token_besar)).setChecked(false);
        click(root.findViewById(R.id.btn_simpan));
        // the open receipt is redrawn with the store's name, address and footer
        assertNotNull(findText(receipt.strukCard, "Ririn Cell"));
        assertNotNull(findText(receipt.strukCard, "Jl. Merdeka 10"));
        assertNotNull(findText(receipt.strukCard, "Simpan struk ini"));
        // a receipt opened now adds the admin fee to its total; its print text follows the switches
        CetakActivity next = launch(CetakActivity.class, receipt.getIntent());
        // The wait also requires the saved admin fee, because the total depends on it.
        waitFor("the receipt", () -> next.struk != null && "2500".equals(next.adminFee));
        // The total adds the admin fee to the sell price: 20,500 + 2,500 = 23,000, given as plain
        // digits.
        assertEquals("23000", next.amount);
        String printed = CetakActivity.buildReceiptText(next);
        assertTrue(printed.contains("Ririn Cell") && printed.contains("Simpan struk ini"));
        // With the QR checkbox cleared, the print text carries no qrcode tag.
        assertFalse(printed.contains("<qrcode"));
        // With the large-token checkbox cleared, the serial number is printed with the normal font
        // size.
        assertTrue(printed.contains("[C]<font size='normal'>1111-2222-3333-4444-5555"));
    }
}
