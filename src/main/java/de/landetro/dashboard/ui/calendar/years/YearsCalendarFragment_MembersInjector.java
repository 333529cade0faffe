package de.landetro.dashboard.ui.calendar.years;

import dagger.MembersInjector;

import de.landetro.dashboard.ui.DashboardNavigator;

import javax.inject.Provider;

/**
 * Fills the navigator field of a fragment that already exists (written by hand in the form of the
 * generated members injectors).
 */
public final class YearsCalendarFragment_MembersInjector implements MembersInjector<YearsCalendarFragment> {
  private final Provider<DashboardNavigator> navigatorProvider;

  public YearsCalendarFragment_MembersInjector(Provider<DashboardNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<YearsCalendarFragment> create(
      Provider<DashboardNavigator> navigatorProvider) {
    return new YearsCalendarFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(YearsCalendarFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(YearsCalendarFragment instance, DashboardNavigator navigator) {
    instance.navigator = navigator;
  }
}
