package androidx.activity;

import app.history.ResponseHandler;
import cart.TransferSaldoRequest;

/**
 * Background task of the cashier. Kind 19 (the only one the
 * app builds) runs after a cashier transaction was paid: target is the cart repository (a
 * ResponseHandler of kind 21, whose owner is the cart DAO), and the task empties the KasirCart
 * table in one transaction, off the main thread.
 */
public final class CartClearTask implements Runnable {

    public final int kind;
    public final Object target;

    public CartClearTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ResponseHandler cartRepository = (ResponseHandler) this.target;
        // The DAO's clear statement is DELETE FROM KasirCart.
        ((TransferSaldoRequest) cartRepository.owner).runInTransaction();
    }
}
