package k1;

import androidx.room.util.TableInfo;

import java.util.List;

/**
 * Stand-in for Room's TableInfo.Index under its shrunk name (the KasirCart schema check merged into
 * app.core.MultiTaskHelper): hands on to the served Index (name, unique, columns) and keeps the
 * columns' ASC/DESC orders, which the served Room 2.2.5 does not compare.
 */
public class d_2 extends TableInfo.Index {
    public final List orders;

    public d_2(String name, boolean unique, List columns, List orders) {
        super(name, unique, columns);
        this.orders = orders;
    }
}
