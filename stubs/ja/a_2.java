package ja;

/**
 * Stand-in for kotlin.Function, the marker of every Kotlin function type, under its shrunk name
 * (Kotlin internals merged into AppUtils).
 */
public interface a_2 {
}
