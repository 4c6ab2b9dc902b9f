package o6;

/**
 * Stand-in for the Firebase analytics connector interface under its shrunk name (Crashlytics'
 * analytics branch merged into app.core2.DelegatingAdapter; no job reaches it).
 */
public interface a_2 {
}
