package de.landetro.dashboard.ui.calendar;

public interface CalendarActivity_GeneratedInjector {
  /**
   * Sets the activity's injected fields. It must run before those fields are read.
   */
  void injectCalendarActivity(CalendarActivity calendarActivity);
}
