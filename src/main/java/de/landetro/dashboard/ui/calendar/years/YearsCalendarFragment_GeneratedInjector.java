/*
 * Hilt_YearsCalendarFragment.inject() casts its component to this interface and injects the
 * fragment only once.
 */
package de.landetro.dashboard.ui.calendar.years;

public interface YearsCalendarFragment_GeneratedInjector {
  void injectYearsCalendarFragment(YearsCalendarFragment yearsCalendarFragment);
}
