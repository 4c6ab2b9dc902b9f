package i9;

/**
 * Stand-in for the library event type app.core2.DelegatingAdapter's i9 branch receives (Firebase
 * internals; no member of it is read).
 */
public class b_2 {
}
