/*
 * Abstract OneDReader base that gives subclasses fixed scratch arrays for counts and weights, plus
 * static helpers. Two helpers move a single count up or down by one, chosen by the extreme weight.
 * A third checks whether four counts keep an allowed proportion. lowCounts and highCounts each
 * take half of bucketCounts' length, so both hold 4 entries.
 */
package app.model;

import com.google.zxing.oned.OneDReader;

public abstract class WeightedBuckets extends OneDReader
{
    public final int[] smallCounts = new int[4];
    public final int[] bucketCounts = new int[8];
    public final float[] smallWeights = new float[4];
    public final float[] bucketWeights = new float[4];
    public final int[] lowCounts = new int[bucketCounts.length / 2];
    public final int[] highCounts = new int[bucketCounts.length / 2];
    
    // Decrements the count whose weight is the smallest
    public static void decrementMin(final int[] counts, final float[] weights) {
        int index = 0;
        float min = weights[0];
        // The loop is bounded by counts.length, so weights must be at least that long. Because the
        // test is strict, a tie keeps the lowest index; weights {1, 0.5, 0.5} pick index 1.
        for (int i = 1; i < counts.length; ++i) {
            float weight;
            if ((weight = weights[i]) < min) {
                index = i;
                min = weight;
            }
        }
        --counts[index];
    }
    
    // Increments the count whose weight is the largest
    public static void incrementMax(final int[] counts, final float[] weights) {
        int index = 0;
        float max = weights[0];
        // As in decrementMin, a tie keeps the earliest index, and index 0 is chosen when no later
        // weight is larger.
        for (int i = 1; i < counts.length; ++i) {
            float weight;
            if ((weight = weights[i]) > max) {
                index = i;
                max = weight;
            }
        }
        ++counts[index];
    }
    
    // The first two counts must hold a set share of the total, and no count may be ten times the smallest
    public static boolean isRatioBalanced(final int[] counts) {
        final int firstTwo = counts[0] + counts[1];
        // For counts {5, 5, 1, 1}, firstTwo is 10 and the total is 12, so the ratio is 0.833,
        // which falls inside the range.
        final float ratio = firstTwo / (float)(firstTwo + counts[2] + counts[3]);
        // When all counts are zero the ratio is NaN, both comparisons are false, and the method
        // returns false.
        if (!(ratio >= 0.7916667f && ratio <= 0.89285713f)) {
            return false;
        }
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        for (int length = counts.length, j = 0; j < length; ++j) {
            final int count = counts[j];
            if (count > max) {
                max = count;
            }
            if (count < min) {
                min = count;
            }
        }
        // For {5, 5, 1, 1}, min is 1 and max is 5, and 5 < 10 passes. If any count is 0, max must
        // be below 0 for this to pass.
        return max < 10 * min;
    }
}
