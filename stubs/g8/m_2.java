package g8;

/**
 * Stand-in for ZXing's Writer under its shrunk name (the UPC-A writer merged into
 * app.core2.DelegatingAdapter). e = encode(contents, format).
 */
public interface m_2 {
    n8.b_2 e(String contents, a_2 format);
}
