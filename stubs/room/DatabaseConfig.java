package room;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for Room's DatabaseConfiguration as the app's inlined Room reads it (the served Room
 * 2.2.5 one names the factory differently): what DatabaseBuilder collected for one database.
 */
public class DatabaseConfig {
    public final Context context;
    public final String name;
    /** The open helper factory (the shrinker merged its class into coroutines.CoroutineNameKey). */
    public final Object openHelperFactory;
    public final boolean requireMigration;
    public final boolean allowDestructiveMigrationOnDowngrade;
    public final boolean allowMainThreadQueries;
    public final Executor queryExecutor;
    public final List callbacks;

    public DatabaseConfig(Context context, String name, Object openHelperFactory, boolean requireMigration,
            boolean allowDestructiveMigrationOnDowngrade, boolean allowMainThreadQueries, Executor queryExecutor,
            List callbacks) {
        this.context = context;
        this.name = name;
        this.openHelperFactory = openHelperFactory;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.queryExecutor = queryExecutor;
        this.callbacks = callbacks;
    }

    /**
     * Whether going from fromVersion to toVersion needs a migration; without one the tables are
     * dropped and made again. A downgrade needs none when destructive downgrades are allowed.
     */
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        if (fromVersion > toVersion && allowDestructiveMigrationOnDowngrade) {
            return false;
        }
        return requireMigration;
    }
}
