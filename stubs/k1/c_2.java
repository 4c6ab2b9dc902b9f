package k1;

/**
 * Stand-in for Room's TableInfo.ForeignKeyWithSequence under its shrunk name (package-private in the
 * served Room; the KasirCart schema check merged into app.core.MultiTaskHelper reads it): one column
 * pair of a foreign key, l = key id, m = sequence, n = from column, o = to column; ordered by id,
 * then sequence.
 */
public class c_2 implements Comparable<c_2> {
    public final int l;
    public final int m;
    public final String n;
    public final String o;

    public c_2(String from, String to, int id, int sequence) {
        this.n = from;
        this.o = to;
        this.l = id;
        this.m = sequence;
    }

    @Override
    public int compareTo(c_2 other) {
        int byId = Integer.compare(l, other.l);
        return byId != 0 ? byId : Integer.compare(m, other.m);
    }
}
