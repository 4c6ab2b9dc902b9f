/*
 * Covers the balance-move, reward-redeem, transfer and commission pages of the Riwayat tab against
 * the test server's in-memory store. Each test adds records to server.store, opens a page by its
 * tab index through openRiwayat, and checks what the list shows. shown() turns a page's list into
 * one string of its visible texts so that assertions can match substrings, and the transaction
 * history tests in this package reuse it.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.m23.ririnpulsapayment.JobHarness;
import com.m23.ririnpulsapayment.activity.CetakActivity;
import com.m23.ririnpulsapayment.activity.MainActivity;
import com.m23.ririnpulsapayment.models.objects.StrukColModel;
import com.m23.ririnpulsapayment.models.objects.StrukModel;

import java.time.LocalDateTime;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

/** The balance, transfer, commission and reward-redeem pages of MainActivity's Riwayat tab. */
@RunWith(RobolectricTestRunner.class)
public class BalanceHistoryPagesTest extends JobHarness {

    /** The texts the page's laid-out list shows, '|' after each. */
    static String shown(HistoryFragment page) {
        row(page.recyclerView, 0);
        StringBuilder texts = new StringBuilder();
        // The walk starts at the list, so text outside it, such as the range cards, never gets
        // into the string.
        collect(page.recyclerView, texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        // A hidden or gone view is skipped along with all of its children, so a label counts only
        // while it is visible. The commission test depends on this for its exchanged marker.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Each text is followed by '|', so a row of "A", "B" becomes "A|B|". Assertions use
            // the bars to require that two texts sit side by side.
            texts.append(((TextView) view).getText()).append('|');
        }
        // Children are visited depth first in child order, so the string follows the layout order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void mutasiPageListsTheBalanceMovesOfTheChosenRange() {
        Store.Agent agent = server.store.agents.get("R0001");
        // The deposit is dated five days back. It falls outside today's range but inside the
        // seven-day range. The transfer keeps the current time.
        server.store.mutate(agent, 20000, "Deposit lima hari lalu").waktu = LocalDateTime.now().minusDays(5);
        server.store.mutate(agent, -25000, "Transfer saldo ke Budi Cell (R0002)");
        // Tab index 3 opens the balance-move page, which starts on today's range, so only the
        // transfer may show.
        HistoryFragment mutasi = openRiwayat(3, HistorySaldoFragment.class);
        String today = shown(mutasi);
        assertTrue(today, today.contains("Transfer saldo ke Budi Cell (R0002)") && !today.contains("Deposit lima hari lalu"));
        click(mutasi.sevenDayCard);
        // Tapping the seven-day card reloads the list. The wait ends only when the load has
        // finished and the older deposit is listed.
        waitFor("the week's moves", () -> !mutasi.historyAdapter.loading && shown(mutasi).contains("Deposit lima hari lalu"));
    }

    @Test
    public void redeemPageListsTodaysExchanges() {
        Store.Redeem r = new Store.Redeem();
        r.id = server.store.nextId();
        r.agent = "R0001";
        r.waktu = LocalDateTime.now();
        r.hadiah = "Pulsa 25.000";
        r.imgurl = "images/reward-pulsa.png";
        r.jumlahpoint = 220;
        r.status = "0";
        r.statustext = "Diproses";
        server.store.redeems.add(r);
        // Tab index 4 opens the redeem page. The redeem stored above carries today's time, so its
        // prize name must be listed.
        String shown = shown(openRiwayat(4, RedeemHistoryFragment.class));
        assertTrue(shown, shown.contains("Pulsa 25.000"));
    }

    @Test
    public void transferPageListsTodaysTransfersWithTheirReceipts() {
        Store.Transfer t = new Store.Transfer();
        t.id = server.store.nextId();
        t.from = "R0001";
        t.to = "R0002";
        t.nominal = 75000;
        t.status = "Sukses";
        t.waktu = LocalDateTime.now();
        server.store.transfers.add(t);
        HistoryFragment transfers = openRiwayat(5, HistoryTransferFragment.class);
        // The list row at index 1 must open the receipt of the one stored transfer, which shows up
        // as the next CetakActivity.
        click(row(transfers.recyclerView, 1));
        CetakActivity receipt = next(CetakActivity.class);
        assertEquals(t.id, ((StrukModel) receipt.getIntent().getParcelableExtra("transfer_struk")).getId());
        ArrayList<StrukColModel> cols = receipt.getIntent().getParcelableArrayListExtra("transfer_struk_cols");
        // The receipt columns are handed over in the intent. The second one holds the store name
        // of receiving agent R0002.
        assertEquals("Budi Cell", cols.get(1).getValue());
        // The last column is the amount, negative because it left R0001's balance: 75000 becomes
        // "-75000".
        assertEquals("-75000", cols.get(cols.size() - 1).getValue());
    }

    @Test
    public void komisiPageListsTodaysCommissionsAndMarksTheExchangedOnes() {
        // Two commissions of 150 each are stored for today. The first is marked taken and the
        // second is not.
        for (boolean taken : new boolean[] {true, false}) {
            Store.Commission k = new Store.Commission();
            k.id = server.store.nextId();
            k.agent = "R0001";
            k.keterangan = "Komisi trx " + k.id;
            k.mutasi = 150;
            k.taken = taken;
            k.waktu = LocalDateTime.now();
            server.store.commissions.add(k);
        }
        String shown = shown(openRiwayat(6, KomisiHistoryFragment.class));
        String taken = server.store.commissions.get(0).keterangan;
        String open = server.store.commissions.get(1).keterangan;
        // The taken one must show the exchanged label right after its amount. The open one must
        // show its amount with no label after it. The bars make both checks exact about what is
        // adjacent.
        assertTrue(shown, shown.contains(taken + "|Rp 150|Sudah ditukar|") && shown.contains(open + "|Rp 150|")
                && !shown.contains(open + "|Rp 150|Sudah ditukar|"));
    }
}
