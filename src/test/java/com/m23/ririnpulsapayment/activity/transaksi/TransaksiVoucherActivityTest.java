/*
 * Tests the voucher screen. chooseProduct puts a voucher menu of the given type over operator 1 on
 * the home screen, taps Telkomsel 5.000, and waits for the number input. Numbers are then entered
 * as one, as a list grown with Tambah Nomor, or as a start and end of a range, and each batch is
 * paid once with the balance and PIN. The last test sends no number and expects a refusal before
 * any payment.
 */
package com.m23.ririnpulsapayment.activity.transaksi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.m23.ririnpulsapayment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TransaksiVoucherActivityTest extends WalletJob {

    /** Home > a voucher menu of this type over Telkomsel, then (type 81) the operator and the product. */
    private TransaksiVoucherActivity chooseProduct(int type) {
        openMenu(type, "\"1\"", "VOUCHER");
        TransaksiVoucherActivity screen = next(TransaksiVoucherActivity.class);
        // Only type 81 shows an operator list first; type 80 goes straight to the products.
        if (type == 81) {
            clickText(screen.findViewById(R.id.recyclerview_operator), "Telkomsel");
        }
        clickText(screen.findViewById(R.id.fragment_container), "Telkomsel 5.000");
        // The number input exists only after a product is chosen, so callers get a screen ready
        // for typing.
        waitFor("the voucher numbers", () -> screen.findViewById(R.id.nomor_input_text) != null);
        return screen;
    }

    @Test
    public void voucherOfTheMenusOperatorIsBought() {
        TransaksiVoucherActivity screen = chooseProduct(80);
        type(screen.findViewById(R.id.nomor_input_text), HP);
        click(screen.findViewById(R.id.ok_btn));
        payWithBalance(PIN);
        waitFor("the result", () -> text(screen.findViewById(R.id.text_sukses)).equals("1"));
        // "1/1" is the count shown for a single number.
        assertEquals("1/1", text(screen.findViewById(R.id.text_count)));
        assertBought("S5", HP, 5800);
    }

    @Test
    public void vouchersForSeveralNumbersAreBoughtInOneTransaksi() {
        TransaksiVoucherActivity screen = chooseProduct(80);
        type(screen.findViewById(R.id.nomor_input_text), HP);
        clickText(screen.getWindow().getDecorView(), "Tambah Nomor");
        // Tambah Nomor adds a second input row; the parent of nomor_input_text is used as the
        // RecyclerView, and its row 1 gets the second number.
        type(row((androidx.recyclerview.widget.RecyclerView) screen.findViewById(R.id.nomor_input_text).getParent(), 1), "081211110002");
        click(screen.findViewById(R.id.ok_btn));
        payWithBalance(PIN);
        waitFor("the result", () -> text(screen.findViewById(R.id.text_sukses)).equals("1"));
        assertEquals(2, server.store.transactions.size());
        // Two numbers give two transactions, and the check on the last number expects 2 * 5800, so
        // the amount grows with the count.
        assertBought("S5", "081211110002", 2 * 5800);
    }

    @Test
    public void vouchersForARangeOfNumbersAreBought() {
        TransaksiVoucherActivity screen = chooseProduct(80);
        ((com.google.android.material.tabs.TabLayout) screen.findViewById(R.id.input_tab)).getTabAt(1).select();
        waitFor("the range", () -> screen.findViewById(R.id.nomor_input_akhir) != null);
        type(screen.findViewById(R.id.nomor_input_awal), "081211110001");
        type(screen.findViewById(R.id.nomor_input_akhir), "081211110003");
        click(screen.findViewById(R.id.ok_btn));
        payWithBalance(PIN);
        waitFor("the result", () -> text(screen.findViewById(R.id.text_sukses)).equals("1"));
        // The range 081211110001 to 081211110003 covers three numbers, so three transactions are
        // stored in order and index 1 holds the middle number.
        assertEquals(3, server.store.transactions.size());
        assertEquals("081211110002", server.store.transactions.get(1).tujuan);
        assertBought("S5", "081211110003", 3 * 5800);
    }

    @Test
    public void noNumberIsRefusedBeforePayment() {
        TransaksiVoucherActivity screen = chooseProduct(81);
        click(screen.findViewById(R.id.ok_btn));
        // With no number typed, the refusal title must equal the app's tujuan_belum_diisi string.
        waitFor("the refusal", () -> text(dialogView(R.id.dialog_title)).equals(screen.getString(R.string.tujuan_belum_diisi)));
        assertTrue(server.store.transactions.isEmpty());
    }
}
