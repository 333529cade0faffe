/*
 * Hilt_MonthsCalendarFragment.inject() casts its component to this interface and injects the
 * fragment only once.
 */
package de.landetro.dashboard.ui.calendar.months;

public interface MonthsCalendarFragment_GeneratedInjector {
  void injectMonthsCalendarFragment(MonthsCalendarFragment monthsCalendarFragment);
}
