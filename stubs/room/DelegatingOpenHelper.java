package room;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Stand-in for Room's DelegatingOpenHelper (not in the served Room 2.2.5): an open helper that
 * wraps another one, which DatabaseController.unwrap follows.
 */
public interface DelegatingOpenHelper {
    SupportSQLiteOpenHelper getDelegate();
}
