/*
 * Holds one process-wide database instance and the checks that each database access in this class
 * runs through. getInstance builds the instance once from the application context and names the
 * file after the app name plus "_db". Subclasses supply the DAO, the change tracker and the open
 * helper. beginTransaction, endTransaction and query all reach the writable database through
 * getOpenHelper, so openHelper must be set before any of them runs. When the outermost transaction
 * closes, endTransaction asks the change tracker to refresh, and that work is posted on
 * queryExecutor.
 */
package com.m23.ririnpulsapayment.controllers;

import android.content.Context;
import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import cart.TransferSaldoRequest;


import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import room.ChangeTracker;
import room.DatabaseBuilder;
import room.DatabaseConfig;
import room.DelegatingOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

import text.StringChecks;

public abstract class DatabaseController {

    public abstract TransferSaldoRequest getDao();
    public static DatabaseController instance;

    /**
     * Synchronized, so two threads calling at once cannot both see a null instance and build two
     * databases. Later calls return the stored instance and ignore their context argument.
     */
    public static synchronized DatabaseController getInstance(Context context){
        if(instance == null){
            // The application context is used rather than the caller's, so the long-lived instance
            // refers to the application and not to whatever activity or service made the first
            // call.
            Context applicationContext = context.getApplicationContext();
            String dbname = context.getString(R.string.app_name) + "_db";
            ViewUtils.checkNotNullParameter(applicationContext, "context");
            if (dbname == null || StringChecks.isBlank(dbname)) {
                throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            }
            DatabaseBuilder builder = new DatabaseBuilder(applicationContext, dbname);

            builder.requireMigration = false;
            builder.allowDestructiveMigrationOnDowngrade = true;

            instance = builder.build();
        }
        return instance;
    }
    /**
     * Created in the constructor through the subclass hook, so it exists before any transaction
     * can reach endTransaction.
     */
    public final ChangeTracker invalidationTracker;
    /**
     * Starts false, so assertNotMainThread rejects main-thread calls unless this is switched on.
     */
    public boolean allowMainThreadQueries;


    public List callbacks;
    /**
     * endTransaction reads the executor through the change tracker's database reference. If no
     * executor is set there, endTransaction throws instead of refreshing.
     */
    public Executor queryExecutor;
    /**
     * The tracker comes first from the subclass hook; the migration map, converter map, lock and
     * per-thread marker all start empty.
     */
    public DatabaseController() {
        this.invalidationTracker = this.createInvalidationTracker();
        this.autoMigrations = new LinkedHashMap();
        this.closeLock = new java.util.concurrent.locks.ReentrantReadWriteLock();
        this.suspendingTransactionId = new ThreadLocal();
        ViewUtils.checkNotNullExpressionValue(Collections.synchronizedMap(new LinkedHashMap<>()), "synchronizedMap(mutableMapOf())");
        this.typeConverters = new LinkedHashMap();
    }
    /**
     * Throws only when main-thread queries are disallowed and the caller is the main looper's
     * thread. Every other case returns without effect.
     */
    public void assertNotMainThread() {
        if (!this.allowMainThreadQueries) {
            if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                return;
            }
            throw new IllegalStateException(
                    "Cannot access database on the main thread since it may potentially lock the UI for a long period of time."
            );
        }
    }


    public final ReentrantReadWriteLock closeLock;
    /**
     * Per-thread marker. assertNotSuspendingTransaction treats a non-null value on a thread with
     * no open transaction as an access from outside the transaction that set it.
     */
    public final ThreadLocal suspendingTransactionId;

    /**
     * Throws only when the writable database has no open transaction but this thread still carries
     * a suspending-transaction marker.
     */
    public void assertNotSuspendingTransaction() {
        if (!this.getOpenHelper().getWritableDatabase().inTransaction() && this.suspendingTransactionId.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
    }


    public final LinkedHashMap autoMigrations;
    public final LinkedHashMap typeConverters;
    /**
     * The base version only checks that the argument is non-null and returns an empty list;
     * subclasses override it.
     */
    public List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        ViewUtils.checkNotNullParameter(autoMigrationSpecs, "autoMigrationSpecs");
        return Collections.emptyList();
    }


    public SupportSQLiteOpenHelper openHelper;

    public abstract ChangeTracker createInvalidationTracker();

    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfig config);

    public Map getRequiredTypeConverters() {
        return Collections.emptyMap();
    }

    public Set getRequiredAutoMigrationSpecs() {
        return Collections.emptySet();
    }

    /**
     * Returns the helper when it is set and otherwise ends by throwing rather than returning null,
     * so every caller below can use the result directly.
     */
    public final SupportSQLiteOpenHelper getOpenHelper() {
        SupportSQLiteOpenHelper helper = this.openHelper;
        if (helper != null) {
            return helper;
        }
        ViewUtils.throwUninitializedPropertyAccessException("internalOpenHelper");
        throw null;
    }


    public volatile SupportSQLiteDatabase database;

    /**
     * Checks the thread first, then brings the tracker's triggers up to date on the writable
     * database before the transaction opens, so writes inside it are recorded. With write-ahead
     * logging a non-exclusive transaction lets readers continue during the write; without it an
     * exclusive transaction is used.
     */
    public final void beginTransaction() {
        this.assertNotMainThread();
        SupportSQLiteDatabase db = this.getOpenHelper().getWritableDatabase();
        this.invalidationTracker.syncTriggers(db);
        if (db.isWriteAheadLoggingEnabled()) {
            db.beginTransactionNonExclusive();
        } else {
            db.beginTransaction();
        }
    }

    public void endTransaction() {
        this.getOpenHelper().getWritableDatabase().endTransaction();
        // refresh observers once the outermost transaction has ended
        if (!this.getOpenHelper().getWritableDatabase().inTransaction()) {
            ChangeTracker tracker = this.invalidationTracker;
            // The compareAndSet from false to true lets only one refresh be queued. While the flag
            // stays true, later calls return without queueing another.
            if (!tracker.pendingRefresh.compareAndSet(false, true)) {
                return;
            }
            Executor executor = tracker.database.queryExecutor;
            if (executor != null) {
                executor.execute(tracker.refreshRunnable);
                return;
            }
            ViewUtils.throwUninitializedPropertyAccessException("internalQueryExecutor");
            throw null;
        }
    }

    /**
     * Both guards run before the query. The cancellation signal is passed only when one is given,
     * so a null signal uses the plain query overload.
     */
    public Cursor query(SupportSQLiteQuery query, CancellationSignal signal) {
        this.assertNotMainThread();
        this.assertNotSuspendingTransaction();
        return signal != null ? this.getOpenHelper().getWritableDatabase().query(query, signal) : this.getOpenHelper().getWritableDatabase().query(query);
    }

    /**
     * Walks the chain of delegating helpers until one is an instance of type. For example, a
     * delegating helper wrapping a FrameworkOpenHelper, asked for FrameworkOpenHelper, returns the
     * inner helper after one recursive step. Returns null if the chain ends without a match.
     */
    public static Object unwrap(Class type, SupportSQLiteOpenHelper helper) {
        if (type.isInstance(helper)) {
            return helper;
        }
        if (helper instanceof DelegatingOpenHelper) {
            return unwrap(type, ((DelegatingOpenHelper) helper).getDelegate());
        }
        return null;
    }
}
