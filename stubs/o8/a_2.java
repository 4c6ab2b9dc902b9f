package o8;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.WhiteRectangleDetector;

/**
 * Stand-in for ZXing's WhiteRectangleDetector under its shrunk name (final in the served library):
 * b = detect, handed on to a served detector of the same image.
 */
public final class a_2 {
    private final WhiteRectangleDetector detector;

    public a_2(BitMatrix image) throws NotFoundException {
        this.detector = new WhiteRectangleDetector(image);
    }

    public ResultPoint[] b() throws NotFoundException {
        return detector.detect();
    }
}
