/*
 * Fetches history for one date range and reports the result to a ResponseListener.
 */
package app.history;

import app.listener.ResponseListener;

public interface HistoryLoader {
    void load(int filterDays, String startDate, String endDate, ResponseListener callback);

    boolean isLoading();
}
