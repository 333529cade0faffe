/*
 * Returns how many grid spans the item at a position occupies, for either the months or the years
 * calendar depending on the variant. It works this out by asking the host fragment's adapter for
 * the item's view type.
 */
package app.calendar2;

import Q1.B_2;

import app.ui.DashboardPresenter;

import de.landetro.dashboard.ui.calendar.months.MonthsCalendarFragment;
import de.landetro.dashboard.ui.calendar.years.YearsCalendarFragment;

public final class MonthsGridSpanSizeLookup extends B_2 {
    public final int variant;
    public final DashboardPresenter host;

    public MonthsGridSpanSizeLookup(DashboardPresenter dashboardPresenter, int i) {
        super();
        this.variant = i;
        this.host = dashboardPresenter;
    }

    @Override // Q1.B_2
    public final int j(int position) {
        int i = this.variant;
        DashboardPresenter dashboardPresenter = this.host;
        switch (i) {
            case 0:
                // The host is cast to the fragment that matches the variant, so a mismatched pair
                // throws ClassCastException.
                MonthsCalendarFragment monthsCalendarFragment = (MonthsCalendarFragment) dashboardPresenter;
                // Positions past the end take no span; the two full-width item types take one span, the rest a week row
                if (monthsCalendarFragment.adapter.d.size() <= position) {
                    return 0;
                }
                int viewType = monthsCalendarFragment.adapter.h(position);
                return (viewType == 2131362597 || viewType == 2131362598) ? 1 : 7;
            default:
                // Years grid: items of the one view type compared here take three spans, and all
                // other items take one.
                return ((YearsCalendarFragment) dashboardPresenter).adapter.h(position) == 2131363072 ? 3 : 1;
        }
    }
}
