/*
 * Reloads a fixed history range when a filter card is tapped: each tap empties the fragment's list
 * through clearHistory, then calls loadHistory for a range that ends at the stored date and starts
 * at that date, seven days back or thirty days back.
 */
package app.history;

import android.view.View;

public final class DateFilterClickListener implements View.OnClickListener {
    public final int filterDays;
    public final HistoryFragment fragment;
    public final String date;

    public DateFilterClickListener(HistoryFragment fragment, String date, int filterDays) {
        this.filterDays = filterDays;
        this.fragment = fragment;
        this.date = date;
    }

    @Override
    public final void onClick(View view) {
        switch (filterDays) {
            case 0:
                // Today
                fragment.clearHistory();
                fragment.loadHistory(date, date, 1);
                break;

            case 1:
                // 7 Days
                fragment.clearHistory();
                fragment.loadHistory(HistoryFragment.daysAgoDate(7), date, 1);
                break;

            // Any value other than 0 or 1 lands here, including the 2 given to the thirty-day
            // card.
            default:
                // 30 Days
                fragment.clearHistory();
                fragment.loadHistory(HistoryFragment.daysAgoDate(30), date, 1);
                break;
        }
    }
}
