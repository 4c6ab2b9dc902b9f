package v8;

import com.google.zxing.oned.EAN13Writer;

/**
 * Stand-in for ZXing's EAN13Writer under its shrunk name (merged into app.core2.DelegatingAdapter's
 * UPC-A branch; the int is the shrinker's merge tag): e encodes through a served EAN13Writer at its
 * smallest size.
 */
public final class h_2 implements g8.m_2 {
    public h_2(int kind) {
    }

    @Override
    public n8.b_2 e(String contents, g8.a_2 format) {
        return new n8.b_2(new EAN13Writer().encode(contents, format.real(), 0, 0));
    }
}
