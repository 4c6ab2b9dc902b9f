package e6;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

/**
 * Stand-in for ZXing's Data Matrix Detector under its shrunk name (merged into
 * app.datamatrix.DataMatrixReader, which nothing calls; the int is the shrinker's merge tag).
 * n = the image, m = its white-rectangle detector; H = the number of black/white transitions on the
 * line between two points, t = whether a point lies inside the image, D = a point moved towards
 * another by 1/(div+1) of the way, v = a point moved one pixel away from a centre.
 */
public final class d_2 {
    public final Object n;
    public final Object m;

    public d_2(BitMatrix image, int kind) throws NotFoundException {
        this.n = image;
        this.m = new o8.a_2(image);
    }

    public boolean t(ResultPoint point) {
        BitMatrix image = (BitMatrix) n;
        return point.getX() >= 0 && point.getX() < image.getWidth() && point.getY() > 0 && point.getY() < image.getHeight();
    }

    public int H(ResultPoint from, ResultPoint to) {
        BitMatrix image = (BitMatrix) n;
        int x0 = (int) from.getX(), y0 = (int) from.getY();
        int x1 = (int) to.getX(), y1 = Math.min(image.getHeight() - 1, (int) to.getY());
        int steps = Math.max(Math.abs(x1 - x0), Math.abs(y1 - y0));
        int transitions = 0;
        boolean previous = image.get(x0, y0);
        for (int step = 1; step <= steps; step++) {
            int x = x0 + Math.round((float) (x1 - x0) * step / steps);
            int y = y0 + Math.round((float) (y1 - y0) * step / steps);
            boolean current = image.get(x, y);
            if (current != previous) {
                transitions++;
                previous = current;
            }
        }
        return transitions;
    }

    public static ResultPoint D(ResultPoint point, ResultPoint to, int div) {
        float x = (to.getX() - point.getX()) / (div + 1);
        float y = (to.getY() - point.getY()) / (div + 1);
        return new ResultPoint(point.getX() + x, point.getY() + y);
    }

    public static ResultPoint v(ResultPoint point, float fromX, float fromY) {
        float x = point.getX() < fromX ? point.getX() - 1 : point.getX() + 1;
        float y = point.getY() < fromY ? point.getY() - 1 : point.getY() + 1;
        return new ResultPoint(x, y);
    }
}
