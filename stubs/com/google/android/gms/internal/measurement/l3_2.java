package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * Stand-in for androidx.core's GradientColorInflaterCompat.ColorStops, which the shrinker placed
 * under this name: the colors (m, int[]) and their offsets (n, float[]) of a gradient that
 * app.ui.MultiPurposeHandler inflates.
 */
public final class l3_2 {
    public final Object m;
    public final Object n;

    public l3_2(List<Integer> colors, List<Float> offsets) {
        int size = colors.size();
        int[] colorArray = new int[size];
        float[] offsetArray = new float[size];
        for (int i = 0; i < size; i++) {
            colorArray[i] = colors.get(i);
            offsetArray[i] = offsets.get(i);
        }
        this.m = colorArray;
        this.n = offsetArray;
    }

    public l3_2(int startColor, int endColor) {
        this.m = new int[]{startColor, endColor};
        this.n = new float[]{0.0f, 1.0f};
    }

    public l3_2(int startColor, int centerColor, int endColor) {
        this.m = new int[]{startColor, centerColor, endColor};
        this.n = new float[]{0.0f, 0.5f, 1.0f};
    }
}
