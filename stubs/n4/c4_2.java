package n4;

/**
 * Stand-in for Firebase measurement's service holder under its shrunk name (merged into
 * app.core2.DelegatingAdapter): t = its logs; k checks that a component was initialized.
 */
public class c4_2 {
    public final h3_2 t = new h3_2();

    public static void k(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
