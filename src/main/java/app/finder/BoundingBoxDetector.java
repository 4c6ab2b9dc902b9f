/*
 * Finds four corner points of a dark region in a BitMatrix, starting from a small square around a
 * given center. The constructor fixes that square and rejects it if any side falls outside the
 * image. findCorners then pushes each side outward, using hasBlackRun to test a whole border
 * column or row, until a full pass leaves all four borders on white lines. It then probes short
 * diagonal segments at each corner with findEdgePoint and returns the first black pixel of each,
 * nudged by one pixel. A side running off the image, or a corner with no hit, ends in
 * NotFoundException.
 */
package app.finder;

import com.google.zxing.NotFoundException;

import geometry.Point;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.common.detector.MathUtils;

public final class BoundingBoxDetector {
    public final BitMatrix image;
    public final int left;
    public final int right;
    public final int top;
    public final int bottom;
    public final int width;
    public final int height;

    /**
     * Builds the box as the center plus or minus half the size, using integer division. For
     * example, size 10 at center (50, 40) gives left 45, right 55, top 35 and bottom 45, so the
     * box spans 11 pixels each way. Bottom and right must stay strictly below height and width
     * because valid indices end at height - 1 and width - 1.
     */
    public BoundingBoxDetector(BitMatrix image, int size, int centerX, int centerY) throws NotFoundException {
        this.image = image;

        this.height = image.getHeight();
        this.width = image.getWidth();

        int sizeBy2 = size / 2;
        this.left = centerX - sizeBy2;
        this.right = centerX + sizeBy2;
        this.top = centerY - sizeBy2;
        this.bottom = centerY + sizeBy2;

        if (this.top < 0 || this.left < 0 || this.bottom >= this.height || this.right >= this.width) {
            throw NotFoundException.getNotFoundInstance();
        }
    }
    /**
     * Uses a size of 10 at the image center, so a 100 by 80 image starts from the box 45..55 by
     * 35..45.
     */
    public BoundingBoxDetector(BitMatrix image) throws NotFoundException {
        this(image, 10, image.getWidth()/2, image.getHeight()/2);
    }

    // Checks whether any point between start and end on the given row (horizontal) or column is black.
    public final boolean hasBlackRun(int start, int end, int constValue, boolean horizontal) {
        // Both bounds are inclusive, and a start above end checks nothing and returns false. In
        // horizontal mode constValue is the row (y) and the loop walks x; otherwise constValue is
        // the column (x) and the loop walks y, matching BitMatrix.get(x, y).
        if (horizontal) {
            for (int i = start; i <= end; i++) {
                if (this.image.get(i, constValue)) {
                    return true;
                }
            }
        } else {
            for (int j = start; j <= end; j++) {
                if (this.image.get(constValue, j)) {
                    return true;
                }
            }
        }
        return false;
    }

    // Grows the box until all four borders are free of black points, then looks for a black point near each corner.
    public final Point[] findCorners() throws NotFoundException {
        // Works on local copies so the fields keep the initial box and a repeated call starts from
        // the same square.
        int rightBorder = this.right;
        int leftBorder = this.left;
        int topBorder = this.top;
        int bottomBorder = this.bottom;
        // Until a side has touched black once, it keeps stepping outward over white lines so the
        // box can reach the shape. After that it stops at the first white line past the shape.
        boolean rightBorderFound = false;
        boolean bottomBorderFound = false;
        boolean leftBorderFound = false;
        boolean topBorderFound = false;
        // set whenever a border had to move because it still touched a black point
        boolean blackPointFound = true;
        boolean sizeExceeded = false;
        // Repeats all four scans because moving one side lengthens the lines tested on the other
        // sides, which can then touch black they missed. The loop ends after a pass in which no
        // side moved because of black.
        while (blackPointFound) {
            blackPointFound = false;
            boolean rightBorderBlack = true;
            boolean leftBorderBlack = true;
            boolean topBorderBlack = true;
            boolean bottomBorderBlack = true;
            // Scan right border
            while ((rightBorderBlack || !rightBorderFound) && rightBorder < this.width) {
                // Tests column rightBorder between the current top and bottom; each black hit
                // pushes the side one column further right.
                rightBorderBlack = hasBlackRun(topBorder, bottomBorder, rightBorder, false);
                if (rightBorderBlack) {
                    rightBorder++;
                    blackPointFound = true;
                    rightBorderFound = true;
                } else if (!rightBorderFound) {
                    rightBorder++;
                }
            }
            // ran past the right edge of the image
            if (rightBorder >= this.width) {
                sizeExceeded = true;
                break;
            }

            // scan bottom
            while ((bottomBorderBlack || !bottomBorderFound) && bottomBorder < this.height) {
                bottomBorderBlack = hasBlackRun(leftBorder, rightBorder, bottomBorder, true);
                if (bottomBorderBlack) {
                    bottomBorder++;
                    blackPointFound = true;
                    bottomBorderFound = true;
                } else if (!bottomBorderFound) {
                    bottomBorder++;
                }
            }
            // hit bottom too soon
            if (bottomBorder >= this.height) {
                sizeExceeded = true;
                break;
            }

            // scan left
            while ((leftBorderBlack || !leftBorderFound) && leftBorder >= 0) {
                leftBorderBlack = hasBlackRun(topBorder, bottomBorder, leftBorder, false);
                if (leftBorderBlack) {
                    leftBorder--;
                    blackPointFound = true;
                    leftBorderFound = true;
                } else if (!leftBorderFound) {
                    leftBorder--;
                }
            }
            // hit left border too soon
            if (leftBorder < 0) {
                sizeExceeded = true;
                break;
            }

            // scan top
            while ((topBorderBlack || !topBorderFound) && topBorder >= 0) {
                topBorderBlack = hasBlackRun(leftBorder, rightBorder, topBorder, true);
                if (topBorderBlack) {
                    topBorder--;
                    blackPointFound = true;
                    topBorderFound = true;
                } else if (!topBorderFound) {
                    topBorder--;
                }
            }

            // hit top too soon
            if (topBorder < 0) {
                sizeExceeded = true;
                break;
            }
        }
        if (!sizeExceeded) {
            // The box width bounds the diagonal offset for all four corners, including the
            // vertical reach of each probe.
            int horizontalMax = rightBorder - leftBorder;
            Point topLeft = null;
            Point bottomRight = null;
            Point bottomLeft = null;

            // scan along line from bottom left border
            int delta = 1;
            // Each delta tests a segment across the bottom-left corner from (leftBorder,
            // bottomBorder - delta) to (leftBorder + delta, bottomBorder); delta 3 gives (L, B -
            // 3) to (L + 3, B). Growing delta moves the segment inward, so the first hit is the
            // black pixel nearest that corner along the diagonal.
            while (bottomLeft == null && delta < horizontalMax) {
                bottomLeft = findEdgePoint(leftBorder, bottomBorder - delta, leftBorder + delta, bottomBorder);
                delta++;
            }
            if (bottomLeft == null) {
                throw NotFoundException.getNotFoundInstance();
            }

            // scan from top left corner
            delta = 1;
            while (topLeft == null && delta < horizontalMax) {
                topLeft = findEdgePoint(leftBorder, topBorder + delta, leftBorder + delta, topBorder);
                delta += 1;
            }
            if (topLeft == null) {
                throw NotFoundException.getNotFoundInstance();
            }

            // scan from top right corner
            int delta2 = 1;
            Point point = null;
            while (point == null && delta2 < horizontalMax) {
                // The top-right and bottom-right probes mirror this, running from the right border
                // back toward the left.
                point = findEdgePoint(rightBorder, topBorder + delta2, rightBorder - delta2, topBorder);
                delta2++;
            }
            if (point == null) {
                throw NotFoundException.getNotFoundInstance();
            }

            delta2 = 1;
            // i advances together with delta2 and carries the horizontalMax bound for the
            // bottom-right probe.
            int i = delta2;
            while (bottomRight == null && i < horizontalMax) {
                bottomRight = findEdgePoint(rightBorder, bottomBorder - delta2, rightBorder - delta2, bottomBorder);
                delta2++;
                i++;
            }
            if (bottomRight == null) {
                throw NotFoundException.getNotFoundInstance();
            }

            float topTopRightWidth;
            float topTopRightHeight;
            float topLeftWidth;
            float topLeftHeight;
            // The eight floats hold, in order, bottomRight.x, bottomLeft.x, the top-right hit's x
            // and topLeft.x, then bottomRight.y, bottomLeft.y, the top-right hit's y and
            // topLeft.y.
            topTopRightWidth = bottomRight.x;
            topLeftWidth = bottomLeft.x;
            topTopRightHeight = point.x;
            topLeftHeight = topLeft.x;
            float topRightWidth = bottomRight.y;
            float topRightHeight = bottomLeft.y;
            float topTopRightHeight2 = point.y;
            float topLeftHeight2 = topLeft.y;

            // The set of one-pixel nudges depends on whether the bottom-right hit lies left of the
            // image's middle column; with width 100, a bottom-right x of 40 takes the first set.
            // Both sets return top-left, bottom-left, top-right and bottom-right in that order.
            if (topTopRightWidth < this.width / 2.0f) {
                return new Point[]{
                        // TOP LEFT
                        new Point(topLeftHeight - 1.0f, topLeftHeight2 + 1.0f),
                        // BOTTOM LEFT
                        new Point(topLeftWidth + 1.0f, topRightHeight + 1.0f),
                        // TOP RIGHT
                        new Point(topTopRightHeight - 1.0f, topTopRightHeight2 - 1.0f),
                        // BOTTOM RIGHT
                        new Point(topTopRightWidth + 1.0f, topRightWidth - 1.0f)
                };
            } else {
                return new Point[]{
                        // TOP LEFT
                        new Point(topLeftHeight + 1.0f, topLeftHeight2 + 1.0f),
                        // BOTTOM LEFT
                        new Point(topLeftWidth + 1.0f, topRightHeight - 1.0f),
                        // TOP RIGHT
                        new Point(topTopRightHeight - 1.0f, topTopRightHeight2 + 1.0f),
                        // BOTTOM RIGHT
                        new Point(topTopRightWidth - 1.0f, topRightWidth - 1.0f)
                };
            }
        }
        // Reached only when a side ran off the image during growth.
        throw NotFoundException.getNotFoundInstance();
    }

    // Walks from the start point towards the end point and returns the first black point, or null.
    public final Point findEdgePoint(float startX, float startY, float endX, float endY) {
        // Uses the segment length, rounded to an integer, as the step count and divides the offset
        // by it, so each step moves about one pixel. From (10, 20) to (13, 17) the length 4.24
        // rounds to 4, giving dx 0.75, dy -0.75 and samples at i = 0..3; the end point itself is
        // never sampled. A length that rounds to 0 makes the float division yield NaN or infinity,
        // but the loop then runs zero times and null is returned.
        double xDiff = startX - endX;
        double yDiff = startY - endY;
        int tmp = MathUtils.round((float) Math.sqrt(yDiff * yDiff + xDiff * xDiff));
        float dx = (endX - startX) / tmp;
        float dy = (endY - startY) / tmp;
        for (int i = 0; i < tmp; i++) {
            float step = i;
            int x = MathUtils.round((step * dx) + startX);
            int y = MathUtils.round((step * dy) + startY);
            if (this.image.get(x, y)) {
                return new Point(x, y);
            }
        }
        return null;
    }
}
