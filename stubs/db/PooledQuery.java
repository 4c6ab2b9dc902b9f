package db;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.TreeMap;

/**
 * Stand-in for Room's RoomSQLiteQuery as the shrunk cart DAO (ResponseHandler.loadCartItems) uses it:
 * it takes a query object from queryPool or makes one, sets sql and argCount itself, and calls
 * release() when done. Only argument-free queries are made here, so nothing is bound.
 */
public final class PooledQuery implements SupportSQLiteQuery {
    /** Free query objects, as Room keeps them (at most 15). */
    public static final TreeMap<Integer, PooledQuery> queryPool = new TreeMap<>();
    private static final int POOL_LIMIT = 15;

    public String sql;
    public int argCount;

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
    }

    @Override
    public int getArgCount() {
        return argCount;
    }

    /** Puts this object back into the pool for the next query. */
    public void release() {
        synchronized (queryPool) {
            if (queryPool.size() < POOL_LIMIT) {
                queryPool.put(queryPool.isEmpty() ? 0 : queryPool.lastKey() + 1, this);
            }
        }
    }
}
