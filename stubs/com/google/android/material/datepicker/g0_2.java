package com.google.android.material.datepicker;

/**
 * Stand-in for Material's YearGridAdapter (see u_2): n is the calendar whose year it sets.
 */
public class g0_2 {
    public final o_2 n;

    public g0_2(o_2 calendar) {
        this.n = calendar;
    }
}
