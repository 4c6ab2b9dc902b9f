package room;

import android.app.ActivityManager;
import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;

import com.m23.ririnpulsapayment.controllers.DatabaseController;
import com.m23.ririnpulsapayment.controllers.DatabaseController_Impl;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for Room's database builder as the app's inlined Room uses it (the served Room 2.2.5
 * builder only builds a RoomDatabase): builds the app's one database with Room's defaults: queries
 * on Room's I/O executor, write-ahead logging unless the device is low on RAM.
 */
public class DatabaseBuilder {
    public final Context context;
    public final String name;
    public boolean requireMigration = true;
    public boolean allowDestructiveMigrationOnDowngrade;
    public boolean allowMainThreadQueries;
    public final List callbacks = new ArrayList();

    public DatabaseBuilder(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public DatabaseController build() {
        Executor queryExecutor = ArchTaskExecutor.getIOThreadExecutor();
        DatabaseConfig config = new DatabaseConfig(context, name, new FrameworkSQLiteOpenHelperFactory(), requireMigration,
                allowDestructiveMigrationOnDowngrade, allowMainThreadQueries, queryExecutor, callbacks);
        DatabaseController database = new DatabaseController_Impl();
        database.openHelper = database.createOpenHelper(config);
        database.openHelper.setWriteAheadLoggingEnabled(!isLowRamDevice());
        database.queryExecutor = queryExecutor;
        database.allowMainThreadQueries = allowMainThreadQueries;
        database.callbacks = callbacks;
        return database;
    }

    private boolean isLowRamDevice() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && manager.isLowRamDevice();
    }
}
