package i9;

import android.os.Handler;

/**
 * Stand-in for the Firebase component app.core2.DelegatingAdapter's event branch reads (library
 * internals no job reaches): b.l is a state it resets with c, i the pending-work flag, j the
 * Handler events are posted to.
 */
public class k_2 {
    /** Holder of the state b.l. */
    public static final class Holder {
        public final State l = new State();
    }

    /** A state that c resets. */
    public static final class State {
        public boolean set;

        public void c() {
            set = false;
        }
    }

    public final Holder b = new Holder();
    public final l8.d_2 i = new l8.d_2();
    public final Handler j;

    public k_2(Handler handler) {
        this.j = handler;
    }
}
