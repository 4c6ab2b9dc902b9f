package o3;

/**
 * Stand-in for Crashlytics' settings provider under its shrunk name (merged into
 * app.core2.DelegatingAdapter's uncaught-exception branch, which no job reaches; none of its members
 * is called there).
 */
public interface l_2 {
}
