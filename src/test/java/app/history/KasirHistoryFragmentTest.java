/*
 * Covers the cashier's sales history page. storeSale from KasirHarness stores one sale, and
 * openCashier and openHistory bring up the page. Each test waits for the sale's "Tunai" row before
 * acting on it. A row's options cancel the sale, restore it or open its receipt, and the tests
 * check the stored sale and product stock after each one.
 */
package app.history;

import static org.junit.Assert.assertEquals;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.KasirActivity;
import com.m23.ririnpulsapayment.activity.KasirHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KasirHistoryFragmentTest extends KasirHarness {

    @Test
    public void todaysSalesAreListedWithTheirTotals() {
        storeSale();
        KasirActivity kasir = openCashier();
        KasirHistoryFragment page = openHistory(kasir);
        waitFor("the sale row", () -> find(page.recyclerView, "Tunai") != null);
        // The wait ends when the profit reads Rp 3,600. By then the capital total must read Rp
        // 8,400.
        waitFor("the totals", () -> text(page.profitText).equals("Rp 3,600"));
        assertEquals("Rp 8,400", text(page.totalModalText));
        // Every ImageButton child of the toolbar is clicked, the navigation button among them. The
        // page must then leave the activity's back stack empty.
        for (int i = 0; i < page.toolbar.getChildCount(); i++) {
            if (page.toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                click(page.toolbar.getChildAt(i));
            }
        }
        waitFor("the page closed", () -> kasir.D().getBackStackEntryCount() == 0);
    }

    @Test
    public void saleIsFailedAndRestoredFromItsOptions() {
        storeSale();
        KasirActivity kasir = openCashier();
        KasirHistoryFragment page = openHistory(kasir);
        waitFor("the sale row", () -> find(page.recyclerView, "Tunai") != null);
        click(withText(page.recyclerView, "Tunai"));
        // For a successful sale, option 1 cancels it. Its stored status turns to 2 and product "1"
        // gets its stock back, up to 26.
        pickItem(1);
        waitFor("the sale cancelled", () -> sales().get(0).getAsJsonObject().get("status").getAsInt() == 2);
        assertEquals(26, product("1").get("stock").getAsInt());
        // The confirmation must be closed before the row reloads as "Gagal".
        click(dialogWith("Transaksi dibatalkan, stok dikembalikan").findViewById(R.id.dialog_ok));
        // Failed, the row offers Sukseskan: the sale stands again and takes its stock back.
        waitFor("the failed row", () -> !page.historyAdapter.loading && find(page.recyclerView, "Gagal") != null);
        click(withText(page.recyclerView, "Tunai"));
        pickItem(1);
        // For the failed sale, option 1 makes it succeed again. The status returns to 1 and the
        // stock drops by the same 2, from 26 to 24.
        waitFor("the sale restored", () -> sales().get(0).getAsJsonObject().get("status").getAsInt() == 1);
        assertEquals(24, product("1").get("stock").getAsInt());
    }

    @Test
    public void saleReceiptOpensFromItsOptions() {
        storeSale();
        KasirHistoryFragment page = openHistory(openCashier());
        waitFor("the sale row", () -> find(page.recyclerView, "Tunai") != null);
        click(withText(page.recyclerView, "Tunai"));
        // Option 0 opens the receipt of the stored sale, whose id is "900".
        pickItem(0);
        assertEquals("900", next(com.m23.ririnpulsapayment.activity.CetakActivity.class).struk.getId());
    }
}
