/*
 * On each invoke call, returns one of two values tied to a months calendar fragment, chosen by the
 * variant fixed at construction: variant 0 yields the fragment's argument Bundle, and any other
 * variant yields the fragment itself.
 */
package app.calendar2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import de.landetro.dashboard.ui.calendar.months.MonthsCalendarFragment;

import kotlin.jvm.functions.Function0;

import ub.h_2;

public final class MonthsArgumentsSupplier extends h_2 implements Function0 {
    public final int variant;
    public final MonthsCalendarFragment fragment;

    public MonthsArgumentsSupplier(MonthsCalendarFragment monthsCalendarFragment, int i) {
        super(0);
        this.variant = i;
        this.fragment = monthsCalendarFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Fragment fragment = this.fragment;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // Absent arguments are treated as an error rather than returned as null.
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
