package ta;

/**
 * Stand-in for kotlin.jvm.functions.Function3 under its shrunk name (Kotlin internals merged into
 * AppUtils, which only tests for it to find a function's arity).
 */
public interface q_2 extends ja.a_2 {
}
