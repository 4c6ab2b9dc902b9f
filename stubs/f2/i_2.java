package f2;

/**
 * Stand-in for Glide's Options under its shrunk name (passed to the transcoder merged into
 * app.core.MultiTaskHelper, which reads none of them).
 */
public final class i_2 {
}
