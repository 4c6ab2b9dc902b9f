package room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.m23.ririnpulsapayment.controllers.DatabaseController;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for Room's InvalidationTracker, on the app's own DatabaseController (Room's tracker
 * needs a real RoomDatabase): it knows the tracked tables and the pending-refresh flag that
 * DatabaseController sets when a write transaction ends. The app registers no table observers,
 * so there are no triggers to keep in sync and a refresh only clears the pending flag.
 */
public final class ChangeTracker {
    public final DatabaseController database;
    public final Map shadowTablesMap;
    public final Map viewTables;
    public final String[] tableNames;
    /** Set while a refresh is queued on the database's query executor. */
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    /** Run on the query executor after a write transaction: ends the pending refresh. */
    public final Runnable refreshRunnable = () -> ChangeTracker.this.pendingRefresh.set(false);

    public ChangeTracker(DatabaseController database, Map shadowTablesMap, Map viewTables, String... tableNames) {
        this.database = database;
        this.shadowTablesMap = shadowTablesMap;
        this.viewTables = viewTables;
        this.tableNames = tableNames;
    }

    /**
     * Called before a write transaction opens: Room installs the triggers of observed tables
     * here. With no observers registered there is no trigger to install.
     */
    public void syncTriggers(SupportSQLiteDatabase db) {
        if (db.isReadOnly()) {
            throw new IllegalStateException("Cannot track changes on a read-only database");
        }
    }
}
