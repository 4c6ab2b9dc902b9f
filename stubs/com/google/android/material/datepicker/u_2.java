package com.google.android.material.datepicker;

/**
 * Stand-in for Material's Month, reached only through the year-picker branch of
 * app.dialog.ValueClickListener that no job reaches: l the year, m the month (0-11); b(year, month)
 * = create, a(other) = compareTo.
 */
public final class u_2 {
    public final int l;
    public final int m;

    private u_2(int year, int month) {
        this.l = year;
        this.m = month;
    }

    public static u_2 b(int year, int month) {
        return new u_2(year, month);
    }

    public int a(u_2 other) {
        return Integer.compare(l * 12 + m, other.l * 12 + other.m);
    }
}
