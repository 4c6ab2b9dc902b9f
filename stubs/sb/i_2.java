package sb;

/**
 * Stand-in for a shrinker-merged library class AppUtils uses two ways (no job of the app reaches
 * either): as a type, androidx Lifecycle (b = addObserver); statically, Kotlin/coroutine helpers:
 * o = checkNotNull, q = ArraysKt.contains, d = the COMPLETING_WAITING_CHILDREN state mark,
 * e0 = unboxState.
 */
public interface i_2 {
    Object d = new Object();

    void b(Object observer);

    static void o(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    static boolean q(int[] array, int element) {
        for (int value : array) {
            if (value == element) {
                return true;
            }
        }
        return false;
    }

    static Object e0(Object state) {
        return state instanceof Boxed ? ((Boxed) state).state : state;
    }

    /** A state wrapped because it is itself a mark (IncompleteStateBox). */
    final class Boxed {
        public final Object state;

        public Boxed(Object state) {
            this.state = state;
        }
    }
}
