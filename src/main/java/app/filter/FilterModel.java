package app.filter;

import androidx.lifecycle.ViewModel;

/**
 * Filters of the transaction history, kept across the history pages of one screen: the date range
 * (dd/MM/yyyy, empty for the last 30 days), the destination number, the status ("Semua Status" for
 * all) and the product. Every value is non-empty text or "", never null.
 */
public class FilterModel extends ViewModel {
    public static final String ALL_STATUS = "Semua Status";

    public String startDate = "";
    public String endDate = "";
    public String destination = "";
    public String status = ALL_STATUS;
    public String product = "";
}
