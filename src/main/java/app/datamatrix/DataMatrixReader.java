/*
 * Decodes a Data Matrix symbol from a binarized image and wraps the outcome in a ZXing Result.
 * With the PURE_BARCODE hint, it reads the module grid straight from the bounding box of the set
 * bits. Otherwise it takes four corner points from helper objects, reorders them, rebuilds the
 * last corner, works out an even grid size and samples a perspective-mapped grid. Both paths pass
 * their grid to the one shared decoder and attach the same metadata, so reset has no per-call
 * state to clear.
 */
package app.datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

import e6.d_2;

import java.util.List;
import java.util.Map;

/**
 * This implementation can detect and decode Data Matrix codes in an image.
 */
public final class DataMatrixReader implements Reader {

  /**
   * Shared empty array that the pure path reports as result points, so no array is allocated per
   * call.
   */
  public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

  /**
   * Single instance per reader that both decode paths use for the grid they build.
   */
  public final r8.a_2 decoder = new r8.a_2(0);

  /**
   * Locates and decodes a Data Matrix code in an image.
   *
   * @return the decoded result
   * @throws NotFoundException if a Data Matrix code cannot be found
   * @throws FormatException if a Data Matrix code cannot be decoded
   * @throws ChecksumException if error correction fails
   */
  @Override
  public final Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
    // Null hints always select the general corner-finding path.
    return decode(image, null);
  }

  @Override
  public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
      throws NotFoundException, ChecksumException, FormatException {
    DecoderResult decoderResult;
    ResultPoint[] points;
    // Only the presence of the key matters; its mapped value is never read.
    if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      BitMatrix bits = image.getBlackMatrix();
      int[] topLeft  = bits.getTopLeftOnBit();
      int[] bottomRight  = bits.getBottomRightOnBit();
      // ZXing returns null for these when the matrix has no set bit at all.
      if (topLeft == null || bottomRight == null) {
        throw NotFoundException.getNotFoundInstance();
      }

      // The module size is the length of the black run that starts at the top-left corner
      int runEnd = topLeft[0];
      int runY = topLeft[1];
      // Walks right along the row of the top-left bit for as long as bits stay set.
      while (runEnd < bits.getWidth() && bits.get(runEnd, runY)) {
        runEnd++;
      }
      // A run that reaches the right edge has no white module after it, so no module size can be
      // taken.
      if (runEnd == bits.getWidth()) {
        throw NotFoundException.getNotFoundInstance();
      }
      int left = topLeft[0];
      int moduleSize = runEnd - left;
      if (moduleSize == 0) {
        throw NotFoundException.getNotFoundInstance();
      }

      int top = topLeft[1];
      int bottom = bottomRight[1];
      int right = bottomRight[0];
      // Integer division, e.g. top-left (10,20), run end 14, bottom-right (49,59): moduleSize 4,
      // width (49-10+1)/4 = 10 and height 10. A box narrower than one module gives 0 and is
      // rejected below.
      int matrixWidth = (right - left + 1) / moduleSize;
      int matrixHeight = (bottom - top + 1) / moduleSize;
      if (matrixWidth <= 0 || matrixHeight <= 0) {
        throw NotFoundException.getNotFoundInstance();
      }

      // Moves each sample point half a module in, so it lands on a module's middle: in the
      // example, x = 12, 16, … 48 and y = 22, 26, … 58.
      int nudge = moduleSize / 2;
      top += nudge;
      left += nudge;

      BitMatrix bitMatrix = new BitMatrix(matrixWidth, matrixHeight);
      for (int y = 0; y < matrixHeight; y++) {
        int iOffset = top + y * moduleSize;
        for (int x = 0; x < matrixWidth; x++) {
          if (bits.get(left + x * moduleSize, iOffset)) {
            bitMatrix.set(x, y);
          }
        }
      }
      decoderResult = decoder.c(bitMatrix);
      // Pure input yields no corner points in the result.
      points = NO_POINTS;

    } else {
      BitMatrix bits = image.getBlackMatrix();
      d_2 bitmap = new d_2(bits, 23);
      // Only the first four entries of the returned array are read.
      ResultPoint[] corners = ((o8.a_2) bitmap.m).b();
      ResultPoint p0 = corners[0];
      ResultPoint p1 = corners[1];
      ResultPoint p2 = corners[2];
      ResultPoint p3 = corners[3];

      // These four values belong to the sides p0-p1, p1-p3, p3-p2 and p2-p0 of the cycle p0, p1,
      // p3, p2.
      int length01 = bitmap.H(p0, p1);
      int length12 = bitmap.H(p1, p3);
      int length23 = bitmap.H(p3, p2);
      int length30 = bitmap.H(p2, p0);

      // Rotate the corners so that the side with the fewest transitions runs from result[1] to result[2]
      ResultPoint[] result = new ResultPoint[] { p2, p0, p1, p3 };

      // Keeps the smallest value seen so far and writes the matching rotation of the cycle; ties
      // keep the earlier side. E.g. 5, 3, 7, 4: the first test wins (length01 becomes 3) and later
      // tests fail, leaving p0, p1, p3, p2 with side p1-p3 in the middle.
      if (length01 > length12) {
        result[0] = p0;
        result[1] = p1;
        result[2] = p3;
        result[3] = p2;
        length01 = length12;
      }
      // When this test fails, length23 takes the running minimum so the next test compares against
      // the smallest of the first three.
      if (length01 > length23) {
        result[0] = p1;
        result[1] = p3;
        result[2] = p2;
        result[3] = p0;
      } else {
        length23 = length01;
      }
      if (length23 > length30) {
        result[0] = p3;
        result[1] = p2;
        result[2] = p0;
        result[3] = p1;
      }

      ResultPoint pointA = result[0];
      ResultPoint pointB = result[1];
      ResultPoint pointC = result[2];
      ResultPoint pointD = result[3];
      // Shift is four times one more than H(pointA, pointD), e.g. 5 gives 24.
      int shift = (bitmap.H(pointA, pointD) + 1) << 2;
      ResultPoint shiftedB = d_2.D(pointB, pointC, shift);
      ResultPoint shiftedC = d_2.D(pointC, pointB, shift);
      // Keeps the order when the first sum is strictly smaller; otherwise, including a tie,
      // rotates one step so pointB comes first.
      if (bitmap.H(shiftedB, pointA) < bitmap.H(shiftedC, pointD)) {
        result[0] = pointA;
        result[1] = pointB;
        result[2] = pointC;
        result[3] = pointD;
      } else {
        result[0] = pointB;
        result[1] = pointC;
        result[2] = pointD;
        result[3] = pointA;
      }

      ResultPoint first = result[0];
      ResultPoint second = result[1];
      ResultPoint third = result[2];
      ResultPoint fourth = result[3];
      int transitionsFirstFourth = bitmap.H(first, fourth);
      ResultPoint shiftedFirst = d_2.D(first, second, (bitmap.H(second, fourth) + 1) << 2);
      ResultPoint shiftedThird = d_2.D(third, second, (transitionsFirstFourth + 1) << 2);
      int transitions1 = bitmap.H(shiftedFirst, fourth);
      int transitions2 = bitmap.H(shiftedThird, fourth);

      // Two candidates for the last corner, derived from the other three
      float divisor1 = transitions1 + 1;
      ResultPoint candidate1 = new ResultPoint(
              (third.getX() - second.getX()) / divisor1 + fourth.getX(),
              (third.getY() - second.getY()) / divisor1 + fourth.getY());
      float divisor2 = transitions2 + 1;
      ResultPoint candidate2 = new ResultPoint(
              (first.getX() - second.getX()) / divisor2 + fourth.getX(),
              (first.getY() - second.getY()) / divisor2 + fourth.getY());

      ResultPoint lastCorner;
      // If exactly one candidate passes t it is used; if both pass, the smaller sum wins with ties
      // going to candidate2; if neither passes, no corner is found.
      if (!bitmap.t(candidate1)) {
        if (bitmap.t(candidate2)) {
          lastCorner = candidate2;
        } else {
          lastCorner = null;
        }
      } else if (bitmap.t(candidate2)) {
        lastCorner = (bitmap.H(shiftedFirst, candidate1) + bitmap.H(shiftedThird, candidate1)) <=
                (bitmap.H(shiftedFirst, candidate2) + bitmap.H(shiftedThird, candidate2)) ? candidate2 : candidate1;
      } else {
        lastCorner = candidate1;
      }

      // Written before the null check, but a null corner always ends in NotFoundException, so it
      // never leaves this method.
      result[3] = lastCorner;
      if (lastCorner == null) {
        throw NotFoundException.getNotFoundInstance();
      }
      ResultPoint cornerA = result[0];
      ResultPoint cornerB = result[1];
      ResultPoint cornerC = result[2];

      int transitionsA = bitmap.H(cornerA, lastCorner) + 1;
      ResultPoint movedA = d_2.D(cornerA, cornerB, (bitmap.H(cornerC, lastCorner) + 1) << 2);
      ResultPoint movedC = d_2.D(cornerC, cornerB, transitionsA << 2);

      // Counts get +1 and are then rounded up to even, e.g. 13 becomes 14; these first values only
      // size the corner moves below.
      int dimensionTopX = bitmap.H(movedA, lastCorner) + 1;
      int dimensionTopY = bitmap.H(movedC, lastCorner) + 1;
      if ((dimensionTopX & 1) == 1) {
        dimensionTopX++;
      }
      if ((dimensionTopY & 1) == 1) {
        dimensionTopY++;
      }

      // Centroid of the four corners, passed with each corner to v.
      float xx = (cornerA.getX() + cornerB.getX() + cornerC.getX() + lastCorner.getX()) / 4.0f;
      float yy = (cornerA.getY() + cornerB.getY() + cornerC.getY() + lastCorner.getY()) / 4.0f;

      ResultPoint m0 = d_2.v(cornerA, xx, yy);
      ResultPoint m1 = d_2.v(cornerB, xx, yy);
      ResultPoint m2 = d_2.v(cornerC, xx, yy);
      ResultPoint m3 = d_2.v(lastCorner, xx, yy);

      // Each corner gets two D steps: toward an adjacent corner using four times dimensionTopY,
      // then toward the other one using four times dimensionTopX.
      ResultPoint corner0 = d_2.D(d_2.D(m0, m1, dimensionTopY << 2), m3, dimensionTopX << 2);
      ResultPoint corner1 = d_2.D(d_2.D(m1, m0, dimensionTopY << 2), m2, dimensionTopX << 2);
      ResultPoint corner2 = d_2.D(d_2.D(m2, m3, dimensionTopY << 2), m1, dimensionTopX << 2);
      ResultPoint corner3 = d_2.D(d_2.D(m3, m2, dimensionTopY << 2), m0, dimensionTopX << 2);

      // Size is measured again on the moved corners and evened again; these values set the sampled
      // grid.
      dimensionTopX = bitmap.H(corner0, corner3) + 1;
      dimensionTopY = bitmap.H(corner2, corner3) + 1;
      if ((dimensionTopX & 1) == 1) {
        dimensionTopX++;
      }
      if ((dimensionTopY & 1) == 1) {
        dimensionTopY++;
      }

      // Nearly square symbols are sampled as squares
      if (dimensionTopX * 4 < dimensionTopY * 7 && dimensionTopY * 4 < dimensionTopX * 7) {
        // Applies when neither side reaches 7/4 of the other. E.g. 14 and 16: 56 < 112 and 64 <
        // 98, so both become 16. 12 and 26: 104 is not below 84, so the grid stays rectangular.
        dimensionTopX = Math.max(dimensionTopX, dimensionTopY);
        dimensionTopY = dimensionTopX;
      }
      BitMatrix bits2 = (BitMatrix) bitmap.n;
      // Sample points sit at module centres 0.5 … dimension-0.5; the four grid corners are paired
      // in order with corner0, corner3, corner2 and corner1.
      float maxX = dimensionTopX - 0.5f;
      float maxY = dimensionTopY - 0.5f;
      BitMatrix sampled = o9.a_2.Y(bits2, dimensionTopX, dimensionTopY, c0.a_2.c(
              0.5f, 0.5f,
              maxX, 0.5f,
              maxX, maxY,
              0.5f, maxY,
              corner0.getX(), corner0.getY(),
              corner3.getX(), corner3.getY(),
              corner2.getX(), corner2.getY(),
              corner1.getX(), corner1.getY()));
      // Points are reported as 0, 1, 2, 3, which is not the pairing order used above.
      points = new ResultPoint[] { corner0, corner1, corner2, corner3 };
      decoderResult = decoder.c(sampled);
    }

    // Common tail: both paths build the Result from the decoder's text and raw bytes.
    Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), points, BarcodeFormat.DATA_MATRIX);
    List<byte[]> byteSegments = decoderResult.getByteSegments();
    // Each metadata entry is added only when the decoder supplied it.
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.getECLevel();
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  /**
   * Nothing to clear; the decoder field is the only state and is reused as is.
   */
  @Override
  public final void reset() {
    // do nothing
  }

}
