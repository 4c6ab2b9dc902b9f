package ta;

/**
 * Stand-in for kotlin.jvm.functions.Function1 under its shrunk name (Kotlin internals merged into
 * AppUtils). k = invoke.
 */
public interface l_2 extends ja.a_2 {
    Object k(Object value);
}
