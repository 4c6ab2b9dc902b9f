package ta;

/**
 * Stand-in for kotlin.jvm.functions.Function2 under its shrunk name (Kotlin internals merged into
 * AppUtils). j = invoke.
 */
public interface p_2 extends ja.a_2 {
    Object j(Object first, Object second);
}
