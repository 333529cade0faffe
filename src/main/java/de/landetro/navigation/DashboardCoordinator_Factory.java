/*
 * Produces DashboardCoordinator objects for dagger by combining a User and an ActivityStarter,
 * both taken from providers each time get() is called.
 */
package de.landetro.navigation;

import dagger.internal.Factory;

import de.landetro.common.data.User;

import javax.inject.Provider;

public final class DashboardCoordinator_Factory implements Factory<DashboardCoordinator> {
  /**
   * The User is fetched from its provider on every get(), so each coordinator gets whatever User
   * the provider returns at that moment, not one fixed when this factory was made.
   */
  private final Provider<User> userProvider;

  private final Provider<ActivityStarter> activityStarterProvider;

  public DashboardCoordinator_Factory(Provider<User> userProvider,
      Provider<ActivityStarter> activityStarterProvider) {
    this.userProvider = userProvider;
    this.activityStarterProvider = activityStarterProvider;
  }

  @Override
  public DashboardCoordinator get() {
    return newInstance(userProvider.get(), activityStarterProvider.get());
  }

  public static DashboardCoordinator_Factory create(Provider<User> userProvider,
      Provider<ActivityStarter> activityStarterProvider) {
    return new DashboardCoordinator_Factory(userProvider, activityStarterProvider);
  }

  public static DashboardCoordinator newInstance(User user, ActivityStarter activityStarter) {
    return new DashboardCoordinator(user, activityStarter);
  }
}
