package de.landetro.dashboard.ui.calendar.months;

import dagger.MembersInjector;

import de.landetro.dashboard.ui.DashboardNavigator;

import javax.inject.Provider;

/**
 * Fills the navigator field of a fragment that already exists (written by hand in the form of the
 * generated members injectors).
 */
public final class MonthsCalendarFragment_MembersInjector implements MembersInjector<MonthsCalendarFragment> {
  private final Provider<DashboardNavigator> navigatorProvider;

  public MonthsCalendarFragment_MembersInjector(Provider<DashboardNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MonthsCalendarFragment> create(
      Provider<DashboardNavigator> navigatorProvider) {
    return new MonthsCalendarFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(MonthsCalendarFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(MonthsCalendarFragment instance, DashboardNavigator navigator) {
    instance.navigator = navigator;
  }
}
