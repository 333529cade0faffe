/*
 * On each invoke call, passes the months calendar fragment and one of two resource ids to
 * ResourceUtils.loadResource and returns the result. The id is picked by the variant fixed at
 * construction.
 */
package app.calendar2;

import app.registry.ResourceUtils;

import de.landetro.dashboard.ui.calendar.months.MonthsCalendarFragment;

import kotlin.jvm.functions.Function0;

import zb.c_2;

public final class MonthsCalendarIconSupplier implements Function0 {
    public final int variant;
    public final MonthsCalendarFragment fragment;

    public MonthsCalendarIconSupplier(MonthsCalendarFragment monthsCalendarFragment, int i) {
        this.variant = i;
        this.fragment = monthsCalendarFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MonthsCalendarFragment monthsCalendarFragment = this.fragment;
        switch (this.variant) {
            case 0:
                c_2[] fragmentBindingArr = MonthsCalendarFragment.bindingDelegates;
                return ResourceUtils.loadResource(monthsCalendarFragment, 2131165277);
            // Every variant other than 0 lands here, so any other value gets the second resource.
            default:
                c_2[] fragmentBindingArr2 = MonthsCalendarFragment.bindingDelegates;
                return ResourceUtils.loadResource(monthsCalendarFragment, 2131165276);
        }
    }
}
