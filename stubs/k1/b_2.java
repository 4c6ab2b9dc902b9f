package k1;

import androidx.room.util.TableInfo;

import java.util.List;

/**
 * Stand-in for Room's TableInfo.ForeignKey under its shrunk name (the KasirCart schema check merged
 * into app.core.MultiTaskHelper): hands on to the served ForeignKey.
 */
public class b_2 extends TableInfo.ForeignKey {
    public b_2(String referenceTable, String onDelete, String onUpdate, List columnNames, List referenceColumnNames) {
        super(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
    }
}
