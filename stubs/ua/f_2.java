package ua;

/**
 * Stand-in for kotlin.jvm.internal.FunctionBase under its shrunk name (Kotlin internals merged into
 * AppUtils). f = getArity.
 */
public interface f_2 extends ja.a_2 {
    int f();
}
