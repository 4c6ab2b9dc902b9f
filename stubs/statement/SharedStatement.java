package statement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.m23.ririnpulsapayment.controllers.DatabaseController;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for Room's SharedSQLiteStatement bound to the app's DatabaseController (the served
 * Room class takes a RoomDatabase): one compiled statement of createQuery() is reused while no one
 * else holds it; a second user at the same time gets a statement of its own.
 */
public abstract class SharedStatement {
    private final AtomicBoolean lock = new AtomicBoolean(false);
    public final DatabaseController database;
    private volatile SupportSQLiteStatement statement;

    public SharedStatement(DatabaseController database) {
        this.database = database;
    }

    /** The SQL of this statement. */
    public abstract String createQuery();

    private SupportSQLiteStatement createNewStatement() {
        return database.getOpenHelper().getWritableDatabase().compileStatement(createQuery());
    }

    public SupportSQLiteStatement acquire() {
        database.assertNotMainThread();
        if (lock.compareAndSet(false, true)) {
            if (statement == null) {
                statement = createNewStatement();
            }
            return statement;
        }
        return createNewStatement();
    }

    /** Gives the shared statement back; a statement made for a second user is simply dropped. */
    public void release(SupportSQLiteStatement released) {
        if (released == statement) {
            lock.set(false);
        }
    }
}
