package com.google.android.material.datepicker;

/**
 * Stand-in for Material's CalendarConstraints (see u_2): l the first and m the last allowed month.
 */
public final class c_2 {
    public final u_2 l;
    public final u_2 m;

    public c_2(u_2 start, u_2 end) {
        this.l = start;
        this.m = end;
    }
}
