package geometry;

import com.google.zxing.ResultPoint;

/**
 * Stand-in for ZXing's ResultPoint as the shrunk Data Matrix detector code (BoundingBoxDetector,
 * Segment) uses it: it reads the coordinates as fields x and y. It is a real ResultPoint with the
 * same coordinates, so it can be handed to ZXing.
 */
public final class Point extends ResultPoint {
    public final float x;
    public final float y;

    public Point(float x, float y) {
        super(x, y);
        this.x = x;
        this.y = y;
    }
}
