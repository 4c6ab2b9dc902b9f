package n4;

/**
 * Stand-in for a Firebase measurement component under its shrunk name (merged into
 * app.core2.DelegatingAdapter): l = its service holder.
 */
public class x3_2 {
    public final Object l;

    public x3_2(c4_2 holder) {
        this.l = holder;
    }
}
