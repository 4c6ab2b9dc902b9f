/*
 * Checks the sale-detail screen reached from the cashier's sales history: a sale seeded by
 * storeSale is opened from its row, its stored values are shown, its receipt opens for printing,
 * and pressing the status button reloads a status changed on the server, which swaps which parts
 * of the screen are visible.
 */
package com.m23.ririnpulsapayment.activity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KasirTransaksiDetailActivityTest extends KasirHarness {

    /** Opened from the "Detail" option of a sales-history row. */
    @Test
    public void saleIsShownItsStatusReloadedAndItsReceiptOpened() {
        storeSale();
        app.history.KasirHistoryFragment page = openHistory(openCashier());
        waitFor("the sale row", () -> find(page.recyclerView, "Tunai") != null);
        click(withText(page.recyclerView, "Tunai"));
        // The option at index 2 of the row's menu opens KasirTransaksiDetailActivity.
        pickItem(2);
        KasirTransaksiDetailActivity detail = next(KasirTransaksiDetailActivity.class);
        waitFor("the sale", () -> detail.transaction != null && text(detail.binding.statusText).equals("Tunai"));
        // Amounts are shown with digit grouping, so a stored 12000 reads "12,000".
        assertEquals("12,000", text(detail.binding.hargaBayarText));
        assertEquals("15,000", text(detail.binding.hargaBeliText));
        assertEquals("3000", text(detail.binding.waktuText));
        // With this status the detail card stays hidden and printing is offered.
        assertEquals(android.view.View.GONE, detail.binding.detailCard.getVisibility());
        click(detail.printButton);
        assertEquals("900", next(CetakActivity.class).struk.getId());

        // The stored sale is changed directly in the server's data so that only the status
        // button's reload can bring the new value to the screen.
        sales().get(0).getAsJsonObject().addProperty("status", 2);
        click(detail.statusButton);
        waitFor("the new status", () -> detail.transaction.getStatus() == 2 && detail.binding.detailCard.getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.GONE, detail.printButton.getVisibility());
    }
}
