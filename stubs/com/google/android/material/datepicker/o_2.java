package com.google.android.material.datepicker;

/**
 * Stand-in for Material's MaterialCalendar (see u_2): k0 the month shown, j0 the constraints;
 * c0(month) = setCurrentMonth, d0(selector) = setSelector (1 = day grid).
 */
public class o_2 {
    public u_2 k0;
    public c_2 j0;
    public int selector;

    public o_2(u_2 current, c_2 constraints) {
        this.k0 = current;
        this.j0 = constraints;
    }

    public void c0(u_2 month) {
        this.k0 = month;
    }

    public void d0(int selector) {
        this.selector = selector;
    }
}
