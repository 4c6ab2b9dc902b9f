package app.core;

import app.events.EventCallback;
import app.history.ResponseHandler;
import cart.TransferSaldoRequest;

/**
 * The cashier's clear button, off the main thread: empties the KasirCart table through the cart
 * DAO (its DELETE FROM KasirCart statement, in one transaction) and then tells the callback to
 * reload the cashier screen, which then shows the empty cart.
 */
public final class CartLoadRunnable implements Runnable {
    public final ResponseHandler cartRepository;
    public final int kind;
    public final EventCallback callback;

    public CartLoadRunnable(ResponseHandler cartRepository, int kind, EventCallback callback) {
        this.cartRepository = cartRepository;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ((TransferSaldoRequest) this.cartRepository.owner).runInTransaction();
        this.callback.reloadScreen();
    }
}
