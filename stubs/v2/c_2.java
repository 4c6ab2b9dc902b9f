package v2;

/**
 * Stand-in for Glide's RequestOptions under its shrunk name (see a_2).
 */
public class c_2 extends a_2 {
}
