package k1;

import androidx.room.util.TableInfo;

import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Room's TableInfo under its shrunk name (the KasirCart schema check merged into
 * app.core.MultiTaskHelper builds the expected and the found table without a name): hands on to
 * the served TableInfo, whose equals compares columns, foreign keys and indices.
 */
public class e_2 extends TableInfo {
    public e_2(Map columns, Set foreignKeys, Set indices) {
        super(null, columns, foreignKeys, indices);
    }
}
