package app.listener;

import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;

/**
 * Receives the outcome of a purchase sent through TransactionController: the status code, the
 * server's message, the balance after the purchase, the transaction id (or the reply value), and
 * the product and operator it was for (null when the reply carries none).
 */
public interface ResultListener {
    void onResult(int status, String message, String balance, String trxId, ProductModel product, OperatorModel operator);
}
