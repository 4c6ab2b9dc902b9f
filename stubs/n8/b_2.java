package n8;

import com.google.zxing.common.BitMatrix;

/**
 * Stand-in for ZXing's BitMatrix under its shrunk name (the served BitMatrix is final and keeps its
 * size private): wraps one and hands each call on; l = width, m = height, b = get, f = set.
 */
public final class b_2 {
    public final BitMatrix matrix;
    public final int l;
    public final int m;

    public b_2(int width, int height) {
        this(new BitMatrix(width, height));
    }

    public b_2(BitMatrix matrix) {
        this.matrix = matrix;
        this.l = matrix.getWidth();
        this.m = matrix.getHeight();
    }

    public boolean b(int x, int y) {
        return matrix.get(x, y);
    }

    public void f(int x, int y) {
        matrix.set(x, y);
    }
}
