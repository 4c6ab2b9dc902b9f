package k1;

import androidx.room.util.TableInfo;

/**
 * Stand-in for Room's TableInfo.Column under its shrunk name (the KasirCart schema check merged into
 * app.core.MultiTaskHelper): hands on to the served Column (name, type, notNull, primary key
 * position, default value, created from).
 */
public class a_2 extends TableInfo.Column {
    public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        super(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
