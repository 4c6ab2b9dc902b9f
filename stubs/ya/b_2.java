package ya;

/**
 * Stand-in for kotlin.reflect.KClass under its shrunk name (Kotlin internals merged into AppUtils).
 */
public interface b_2 {
}
