package o1;

/**
 * Stand-in for kotlin.jvm.functions.Function4 under its shrunk name (Kotlin internals merged into
 * AppUtils, which only tests for it to find a function's arity).
 */
public interface b_2 extends ja.a_2 {
}
