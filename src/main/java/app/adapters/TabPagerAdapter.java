/*
 * Pager adapter for the history screens that builds a fresh fragment for each page position and
 * gives each page a fixed tab title. f and c use the same position mapping, so index 0 is
 * Transaksi with HistoryTransaksiFragment, 1 is Rekap, 2 Bayar, 3 Mutasi, 4 Redeem, 5 Transfer, 6
 * Komisi and 7 Inbox.
 */
package app.adapters;

import androidx.fragment.app.q0_2;
import androidx.fragment.app.s;

import app.history.HistoryFragment;
import app.history.HistoryTransaksiFragment;
import app.history.RekapHistoryFragment;
import app.history.PaymentHistoryFragment;
import app.history.HistorySaldoFragment;
import app.history.RedeemHistoryFragment;
import app.history.HistoryTransferFragment;
import app.history.KomisiHistoryFragment;
import app.history.InboxHistoryFragment;

public final class TabPagerAdapter extends q0_2 {

    public TabPagerAdapter(androidx.fragment.app.FragmentManager fm) {
        super(fm);
    }

    @Override
    public s f(int position) {
        // Every position gets a new instance; nothing is cached here.
        HistoryFragment fragment = null;
        switch (position) {
            case 0:
                fragment = new HistoryTransaksiFragment();
                break;

            case 1:
                fragment = new RekapHistoryFragment();
                break;

            case 2:
                fragment = new PaymentHistoryFragment();
                break;

            case 3:
                fragment = new HistorySaldoFragment();
                break;

            case 4:
                fragment = new RedeemHistoryFragment();
                break;

            case 5:
                fragment = new HistoryTransferFragment();
                break;

            case 6:
                fragment = new KomisiHistoryFragment();
                break;

            case 7:
                fragment = new InboxHistoryFragment();
                break;

        }

        // Any position outside 0 to 7 falls through the switch and returns null.
        return fragment;
    }

    @Override
    public CharSequence c(int position) {
        // Positions outside 0 to 7 keep this empty title.
        String title = "";

        switch (position) {
            case 0:
                title = "Transaksi";
                break;

            case 1:
                title = "Rekap";
                break;

            case 2:
                title = "Bayar";
                break;

            case 3:
                title = "Mutasi";
                break;

            case 4:
                title = "Redeem";
                break;

            case 5:
                title = "Transfer";
                break;

            case 6:
                title = "Komisi";
                break;

            case 7:
                title = "Inbox";
                break;

        }

        return title;
    }

    @Override
    public int b() {
        // A fixed value that does not change with the pages listed above; changing the page set
        // means editing this value together with both switches.
        return 7;
    }
}
