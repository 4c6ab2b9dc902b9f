package l0;

/**
 * Stand-in for a library type under its shrunk name that app.core.MultiTaskHelper only keeps in an
 * array (a merged library branch no job reaches; no member of it is called).
 */
public class s {
}
