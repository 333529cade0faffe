/*
 * Wraps a months calendar fragment as a ClickListener, keeping only the reference passed to its
 * constructor.
 */
package app.calendar2;

import app.discover.list.ClickListener;

import de.landetro.dashboard.ui.calendar.months.MonthsCalendarFragment;

public final class MonthsCalendarFragmentHolder implements ClickListener {
    public final MonthsCalendarFragment fragment;

    public MonthsCalendarFragmentHolder(MonthsCalendarFragment fragment) {
        this.fragment = fragment;
    }
}
