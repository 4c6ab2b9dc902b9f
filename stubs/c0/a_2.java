package c0;

import com.google.zxing.common.PerspectiveTransform;

/**
 * Stand-in for ZXing's PerspectiveTransform under its shrunk name (the served one is final and
 * keeps its coefficients private, which AppUtils.sampleGrid reads). A point (x, y) maps to
 * ((a x + d y + g) / w, (b x + e y + h) / w) with w = c x + f y + i. c(...) maps the first
 * quadrilateral onto the second, as quadrilateralToQuadrilateral; the served transform built from
 * the same corners is kept in real for the grid sampler.
 */
public final class a_2 {
    public final float a, b, c, d, e, f, g, h, i;
    public PerspectiveTransform real;

    private a_2(float[][] m) {
        a = m[0][0];
        b = m[0][1];
        c = m[0][2];
        d = m[1][0];
        e = m[1][1];
        f = m[1][2];
        g = m[2][0];
        h = m[2][1];
        i = m[2][2];
    }

    public static a_2 c(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3,
                        float x0p, float y0p, float x1p, float y1p, float x2p, float y2p, float x3p, float y3p) {
        float[][] toSquare = adjoint(fromSquare(x0, y0, x1, y1, x2, y2, x3, y3));
        float[][] toTarget = fromSquare(x0p, y0p, x1p, y1p, x2p, y2p, x3p, y3p);
        a_2 transform = new a_2(multiply(toSquare, toTarget));
        transform.real = PerspectiveTransform.quadrilateralToQuadrilateral(x0, y0, x1, y1, x2, y2, x3, y3,
                x0p, y0p, x1p, y1p, x2p, y2p, x3p, y3p);
        return transform;
    }

    // Rows act on the row vector (x, y, 1): the unit square's corners (0,0), (1,0), (1,1), (0,1) go to
    // the four given points.
    private static float[][] fromSquare(float x0, float y0, float x1, float y1, float x2, float y2, float x3, float y3) {
        float sx = x0 - x1 + x2 - x3;
        float sy = y0 - y1 + y2 - y3;
        if (sx == 0.0f && sy == 0.0f) {
            return new float[][]{{x1 - x0, y1 - y0, 0.0f}, {x2 - x1, y2 - y1, 0.0f}, {x0, y0, 1.0f}};
        }
        float dx1 = x1 - x2;
        float dx2 = x3 - x2;
        float dy1 = y1 - y2;
        float dy2 = y3 - y2;
        float det = dx1 * dy2 - dx2 * dy1;
        float p = (sx * dy2 - dx2 * sy) / det;
        float q = (dx1 * sy - sx * dy1) / det;
        return new float[][]{{x1 - x0 + p * x1, y1 - y0 + p * y1, p}, {x3 - x0 + q * x3, y3 - y0 + q * y3, q}, {x0, y0, 1.0f}};
    }

    private static float[][] adjoint(float[][] m) {
        float[][] r = new float[3][3];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                int r1 = (col + 1) % 3, r2 = (col + 2) % 3, c1 = (row + 1) % 3, c2 = (row + 2) % 3;
                r[row][col] = m[r1][c1] * m[r2][c2] - m[r1][c2] * m[r2][c1];
            }
        }
        return r;
    }

    private static float[][] multiply(float[][] left, float[][] right) {
        float[][] r = new float[3][3];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                r[row][col] = left[row][0] * right[0][col] + left[row][1] * right[1][col] + left[row][2] * right[2][col];
            }
        }
        return r;
    }
}
