package task;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.m23.ririnpulsapayment.controllers.DatabaseController;

import adapters.AdapterCallback;
import app.events.EventCallback;
import app.history.ResponseHandler;
import cart.CartDeleteUpdateAdapter;
import cart.CartItem;
import cart.TransferSaldoRequest;

/**
 * Saves one change of a cart row off the main thread (the quantity sheet's buttons), then tells
 * the callback. Kind 2 writes the row's new quantity and total (the cart DAO's update statement)
 * and calls AdapterCallback.onRefresh; any other kind removes the row (the DAO's delete-by-uid
 * statement) and calls EventCallback.reloadScreen.
 */
public final class BackgroundTask implements Runnable {
    public final ResponseHandler cartRepository;
    public final CartItem item;
    public final Object callback;
    public final int kind;

    public BackgroundTask(ResponseHandler cartRepository, CartItem item, Object callback, int kind) {
        this.cartRepository = cartRepository;
        this.item = item;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The repository of kind 21 holds the cart DAO: device is its update statement, app its
        // delete statement, timestamp the database.
        TransferSaldoRequest dao = (TransferSaldoRequest) this.cartRepository.owner;
        switch (this.kind) {
            case 2:
                write(dao, (CartDeleteUpdateAdapter) dao.device);
                ((AdapterCallback) this.callback).onRefresh();
                return;
            default:
                write(dao, (CartDeleteUpdateAdapter) dao.app);
                ((EventCallback) this.callback).reloadScreen();
        }
    }

    /** Runs the statement bound to the item in one transaction. */
    private void write(TransferSaldoRequest dao, CartDeleteUpdateAdapter adapter) {
        DatabaseController database = (DatabaseController) dao.timestamp;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            SupportSQLiteStatement statement = adapter.acquire();
            try {
                adapter.bindEntity(statement, this.item);
                statement.executeUpdateDelete();
            } finally {
                adapter.release(statement);
            }
            database.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
        } finally {
            // Ends the transaction and refreshes the database's observers.
            database.initInvalidationTracker();
        }
    }
}
