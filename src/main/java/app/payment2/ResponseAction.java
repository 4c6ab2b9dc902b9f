/*
 * Serves as the single callback object for the dialogs that TransactionResponseHandler opens,
 * holding the handler, the parsed purchase response and an action number. Negative passes the
 * response's own fields to the handler's ResultListener, and positive resends through
 * TransactionController.sendTransaction. Primary sets the controller's status to 1 and opens the
 * PIN dialog. Confirm reports status 0 with a zero balance and id, and secondary reports status 1.
 */
package app.payment2;

import app.dialog.ChoiceCallback;
import app.dialog.ConfirmCancelListener;
import app.dialog.ActionCallback;

import com.m23.ririnpulsapayment.models.responses.ProductPurchaseResponse;

import app.listener.ResultListener;

// Dialog callbacks created by TransactionResponseHandler; the action number tells which dialog it belongs to.
public final class ResponseAction implements ChoiceCallback, ConfirmCancelListener, ActionCallback {
    /**
     * The handler creates these with 0 for the repeated-transaction dialog, 1 to 5 for known
     * statuses and 6 for an unknown one. Every branch of both switches below makes the same call,
     * so the number does not change what happens here.
     */
    public final int action;
    public final TransactionResponseHandler owner;
    public final ProductPurchaseResponse response;

    public ResponseAction(TransactionResponseHandler handler, ProductPurchaseResponse response, int action) {
        this.action = action;
        this.owner = handler;
        this.response = response;
    }

    @Override
    public final void onNegative() {
        // Forwards the response unchanged, including its own transactionStatus, so the listener
        // sees exactly the parsed server values.
        int i = this.action;
        TransactionResponseHandler handler = this.owner;
        ProductPurchaseResponse productPurchaseResponse = this.response;
        switch (i) {
            case 1:
                handler.listener.onResult(productPurchaseResponse.transactionStatus, (String) productPurchaseResponse.message, productPurchaseResponse.balance, productPurchaseResponse.trxId, productPurchaseResponse.product, productPurchaseResponse.operator);
                break;
            case 2:
                handler.listener.onResult(productPurchaseResponse.transactionStatus, (String) productPurchaseResponse.message, productPurchaseResponse.balance, productPurchaseResponse.trxId, productPurchaseResponse.product, productPurchaseResponse.operator);
                break;
            case 3:
                handler.listener.onResult(productPurchaseResponse.transactionStatus, (String) productPurchaseResponse.message, productPurchaseResponse.balance, productPurchaseResponse.trxId, productPurchaseResponse.product, productPurchaseResponse.operator);
                break;
            case 4:
                handler.listener.onResult(productPurchaseResponse.transactionStatus, (String) productPurchaseResponse.message, productPurchaseResponse.balance, productPurchaseResponse.trxId, productPurchaseResponse.product, productPurchaseResponse.operator);
                break;
            default:
                handler.listener.onResult(productPurchaseResponse.transactionStatus, (String) productPurchaseResponse.message, productPurchaseResponse.balance, productPurchaseResponse.trxId, productPurchaseResponse.product, productPurchaseResponse.operator);
                break;
        }
    }

    @Override
    public final void onPrimary() {
        // Status is set before the dialog opens. submitTransaction passes it on only on the
        // non-web-service path, because the web-service path resets it to 0.
        TransactionController controller = this.owner.controller;
        controller.status = 1;
        controller.showPinDialog();
    }

    @Override
    public final void onPositive() {
        // Resends using this response's trxId together with the controller's productCode and
        // amount.
        int i = this.action;
        TransactionResponseHandler handler = this.owner;
        ProductPurchaseResponse productPurchaseResponse = this.response;
        switch (i) {
            case 1:
                TransactionController.sendTransaction(handler.controller, productPurchaseResponse, handler.listener);
                break;
            case 2:
                TransactionController.sendTransaction(handler.controller, productPurchaseResponse, handler.listener);
                break;
            case 3:
                TransactionController.sendTransaction(handler.controller, productPurchaseResponse, handler.listener);
                break;
            case 4:
                TransactionController.sendTransaction(handler.controller, productPurchaseResponse, handler.listener);
                break;
            default:
                TransactionController.sendTransaction(handler.controller, productPurchaseResponse, handler.listener);
                break;
        }
    }

    @Override
    public final void onConfirm() {
        // Keeps only the message: balance and transaction id become the string "0", and product
        // and operator become null.
        this.owner.listener.onResult(0, (String) this.response.message, "0", "0", null, null);
    }

    @Override
    public final void onSecondary() {
        // Reports status 1 whatever transactionStatus the response carries, and passes its other
        // fields through.
        ResultListener resultListener = this.owner.listener;
        ProductPurchaseResponse response = this.response;
        resultListener.onResult(1, (String) response.message, response.balance, response.trxId, response.product, response.operator);
    }
}
