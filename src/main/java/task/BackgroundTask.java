package task;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.m23.ririnpulsapayment.controllers.DatabaseController;

import adapters.AdapterCallback;
import app.events.EventCallback;
import app.history.ResponseHandler;
import cart.CartDeleteUpdateAdapter;
import cart.CartInsertionAdapter;
import cart.CartItem;
import cart.TransferSaldoRequest;

/**
 * Saves one change of a cart row off the main thread, then tells the callback. Kind 2 (the
 * quantity sheet's save) writes the row's new quantity and total (the cart DAO's update statement)
 * and calls AdapterCallback.onRefresh; kind 0 adds the row (the DAO's insert statement) and any
 * other kind (the quantity sheet's delete) removes it (the DAO's delete-by-uid statement); both
 * call EventCallback.reloadScreen.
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
        // The repository of kind 21 holds the cart DAO: type is its insert statement, device its
        // update statement, app its delete statement, timestamp the database.
        TransferSaldoRequest dao = (TransferSaldoRequest) this.cartRepository.owner;
        switch (this.kind) {
            case 2:
                write(dao, (CartDeleteUpdateAdapter) dao.device);
                ((AdapterCallback) this.callback).onRefresh();
                return;
            case 0:
                insert(dao, (CartInsertionAdapter) dao.type);
                ((EventCallback) this.callback).reloadScreen();
                return;
            default:
                write(dao, (CartDeleteUpdateAdapter) dao.app);
                ((EventCallback) this.callback).reloadScreen();
        }
    }

    /** Inserts the item in one transaction; the database gives it its uid. */
    private void insert(TransferSaldoRequest dao, CartInsertionAdapter adapter) {
        DatabaseController database = (DatabaseController) dao.timestamp;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            SupportSQLiteStatement statement = adapter.acquire();
            try {
                adapter.bind(statement, this.item);
                this.item.uid = (int) statement.executeInsert();
            } finally {
                adapter.release(statement);
            }
            database.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
        } finally {
            database.endTransaction();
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
            database.endTransaction();
        }
    }
}
