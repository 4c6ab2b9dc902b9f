package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.MainActivity;
import com.m23.ririnpulsapayment.activity.transaksi.PurchaseJob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The transaction pages of MainActivity's Riwayat tab: the purchases (with their filter) and their daily summary. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTransaksiFragmentTest extends PurchaseJob {

    /** Signs in, opens the Riwayat tab's page `tab` and returns it once its rows are loaded. */
    private <T extends HistoryFragment> T open(int tab, Class<T> type) {
        MainActivity main = launch(MainActivity.class, logIn(NUMBER));
        shadowOf(app).clearNextStartedActivities();
        main.bottomNav.setSelectedItemId(R.id.bottom_nav_history);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.historyFragment.viewPager.setCurrentItem(tab);
        Object[] found = new Object[1];
        waitFor("the page", () -> {
            for (Fragment f : main.historyFragment.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f)) {
                    found[0] = f;
                }
            }
            return found[0] != null && !((HistoryFragment) found[0]).historyAdapter.loading;
        });
        return type.cast(found[0]);
    }

    /** The texts the page's list shows, '|' after each. */
    static String shown(HistoryFragment page) {
        row(page.recyclerView, 0);
        StringBuilder texts = new StringBuilder();
        collect(page.recyclerView, texts);
        return texts.toString();
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('|');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Opens the filter sheet from the page's date card, sets destination and status, and applies it. */
    private void filter(HistoryTransaksiFragment page, String tujuan, int status) {
        click(page.pickDateCard);
        TextInputLayout destination = (TextInputLayout) dialogView(R.id.input_tujuan);
        type(destination, tujuan);
        ((Spinner) dialogView(R.id.input_status)).setSelection(status);
        click(dialogView(R.id.dialog_ok));
        waitFor("the filtered rows", () -> !page.historyAdapter.loading);
    }

    @Test
    public void listsTodaysPurchasesAndFiltersThem() throws Exception {
        serverBuys("S5", TUJUAN);
        serverBuys("I5", "081512345678");
        serverBuys("X10", "081712345678").status = 2;
        HistoryTransaksiFragment page = open(0, HistoryTransaksiFragment.class);
        String all = shown(page);
        assertTrue(all, all.contains("Telkomsel 5.000|081212345678|Sukses|") && all.contains("Indosat 5.000|") && all.contains("XL 10.000|081712345678|Gagal|"));
        filter(page, "0815", 0);
        assertEquals("Indosat 5.000", only(page));
        assertEquals(Color.WHITE, page.filterText.getCurrentTextColor());
        filter(page, "", 3);
        assertEquals("XL 10.000", only(page));
    }

    /** The product of the page's one purchase row. */
    private static String only(HistoryFragment page) {
        String rows = shown(page);
        assertEquals(rows, 1, rows.split("\\|Rp \\|").length - 1);
        return rows.split("\\|")[1];
    }

    @Test
    public void rekapSumsTheDaysSalesAndProfit() throws Exception {
        server.store.sellPrices.computeIfAbsent("R0001", k -> new java.util.HashMap<>()).put("1", new int[]{0, 7000});
        serverBuys("S5", TUJUAN);
        serverBuys("S5", "081300001111");
        serverBuys("I5", "081512345678");
        RekapHistoryFragment page = open(1, RekapHistoryFragment.class);
        assertEquals("I5|Indosat 5.000|Total: 1|Rp |6,100|S5|Telkomsel 5.000|Total: 2|Rp |14,000|", shown(page));
        assertEquals("Rp 20,100", text(page.sellPriceTotal));
        assertEquals("Rp 17,700", text(page.buyPriceTotal));
        assertEquals("Rp 2,400", text(page.profitTotal));
    }
}
