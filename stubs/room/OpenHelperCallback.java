package room;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.core.MultiTaskHelper;
import com.m23.ririnpulsapayment.controllers.DatabaseController;

/**
 * Stand-in for Room's open-helper callback as the app's inlined Room uses it (built in
 * DatabaseController_Impl.createOpenHelper with the database's MultiTaskHelper delegate): makes
 * the one table, KasirCart, drops and remakes it on a version change that needs no migration (none
 * is registered), checks the table against the entity when the database opens, and hands the open
 * database to the DatabaseController.
 */
public class OpenHelperCallback extends SupportSQLiteOpenHelper.Callback {
    /** Schema version of the database. */
    public static final int VERSION = 1;

    private static final String CREATE_KASIR_CART = "CREATE TABLE IF NOT EXISTS `KasirCart` ("
            + "`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_img` TEXT, `product_id` TEXT, "
            + "`product_name` TEXT, `quantity` INTEGER NOT NULL, `stock` INTEGER NOT NULL, "
            + "`harga_jual` INTEGER NOT NULL, `harga_beli` INTEGER NOT NULL, `total` INTEGER NOT NULL)";

    public final DatabaseConfig config;
    public final MultiTaskHelper delegate;

    public OpenHelperCallback(DatabaseConfig config, MultiTaskHelper delegate) {
        super(VERSION);
        this.config = config;
        this.delegate = delegate;
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        db.execSQL(CREATE_KASIR_CART);
    }

    @Override
    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        recreate(db, oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        recreate(db, oldVersion, newVersion);
    }

    private void recreate(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        if (config.isMigrationRequired(oldVersion, newVersion)) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                    + " was required but not found.");
        }
        db.execSQL("DROP TABLE IF EXISTS `KasirCart`");
        onCreate(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        RoomOpenHelper.ValidationResult result = MultiTaskHelper.validateKasirCart(db);
        if (!result.isValid) {
            throw new IllegalStateException("Pre-packaged database has an invalid schema: " + result.expectedFoundMsg);
        }
        ((DatabaseController) delegate.data).database = db;
    }
}
