package app.filter;

/**
 * Stand-in for the cursor adapter library's package-private CursorFilter.CursorFilterClient: the
 * adapter a cursor filter (TypedFilter type 0, appcompat's search suggestions) works for. The app
 * builds no such filter.
 */
public interface CursorClient {
}
