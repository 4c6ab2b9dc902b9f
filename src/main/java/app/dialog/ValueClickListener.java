/*
 * Handles clicks whose action depends on an int value fixed at construction. Selectors 0 and 1 run
 * the same code and set a CashPaymentDialog's input to that value. Any other selector treats
 * target as a g0_2, builds a u_2 from the value, and applies it to the o_2 held in its n field.
 */
package app.dialog;

import android.view.View;

import com.google.android.material.datepicker.c_2;
import com.google.android.material.datepicker.g0_2;
import com.google.android.material.datepicker.o_2;
import com.google.android.material.datepicker.u_2;

public final class ValueClickListener implements View.OnClickListener {

    public final int selector;
    public final Object target;
    public final int value;

    public ValueClickListener(int value, int selector, Object target) {
        this.selector = selector;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {

        switch (selector) {

            case 0 -> {
                CashPaymentDialog dialog1 = (CashPaymentDialog) target;
                // A total of 0 or less leaves the input untouched. Otherwise, for example, value
                // 50000 makes input "50000" and redraws, so the change against the total shows at
                // once.
                if (dialog1.total > 0) {
                    dialog1.input = String.valueOf(value);
                    dialog1.updateDisplay();
                }
            }

            case 1 -> {
                CashPaymentDialog dialog1 = (CashPaymentDialog) target;
                if (dialog1.total > 0) {
                    dialog1.input = String.valueOf(value);
                    dialog1.updateDisplay();
                }
            }

            default -> {
                g0_2 dialog1 = (g0_2) target;
                u_2 calendar1 = u_2.b(value, dialog1.n.k0.m);
                o_2 calendarDialog2 = dialog1.n;

                // Keep the chosen month within the allowed range
                c_2 constraints2 = calendarDialog2.j0;
                u_2 calendarStart2 = constraints2.l;
                // A negative result of a against l replaces the built value with l; otherwise a
                // positive result against m replaces it with m, and the outcome goes to c0 before
                // d0 is called with 1.
                if (calendar1.a(calendarStart2) < 0) {
                    calendar1 = calendarStart2;

                } else {
                    u_2 calendar2 = constraints2.m;
                    if (calendar1.a(calendar2) > 0) {
                        calendar1 = calendar2;
                    }
                }
                calendarDialog2.c0(calendar1);
                calendarDialog2.d0(1);
            }
        }
    }
}
