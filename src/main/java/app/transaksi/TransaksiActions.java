/*
 * Callbacks that the listener behind InquiryFragment's pay and back buttons implements.
 */
package app.transaksi;

public interface TransaksiActions {

    void showPaymentDialog();

    void showNomorInput();

}
