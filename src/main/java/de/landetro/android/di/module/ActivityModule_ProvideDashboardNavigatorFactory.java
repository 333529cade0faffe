/*
 * Yields a DashboardNavigator by passing a DashboardCoordinator from coordinatorProvider to the
 * activity module. get resolves the coordinator first and then delegates to the static
 * provideDashboardNavigator, which callers can also use directly. The module decides whether the
 * coordinator itself serves as the navigator.
 */
package de.landetro.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.dashboard.ui.DashboardNavigator;
import de.landetro.navigation.DashboardCoordinator;

import javax.inject.Provider;

public final class ActivityModule_ProvideDashboardNavigatorFactory implements Factory<DashboardNavigator> {
  private final ActivityModule module;

  private final Provider<DashboardCoordinator> coordinatorProvider;

  public ActivityModule_ProvideDashboardNavigatorFactory(ActivityModule module,
      Provider<DashboardCoordinator> coordinatorProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public DashboardNavigator get() {
    // The coordinator is resolved on every call, because this factory stores no result of its own.
    return provideDashboardNavigator(module, coordinatorProvider.get());
  }

  public static ActivityModule_ProvideDashboardNavigatorFactory create(ActivityModule module,
      Provider<DashboardCoordinator> coordinatorProvider) {
    return new ActivityModule_ProvideDashboardNavigatorFactory(module, coordinatorProvider);
  }

  public static DashboardNavigator provideDashboardNavigator(ActivityModule instance,
      DashboardCoordinator coordinator) {
    // A null from the module ends in a NullPointerException here instead of reaching the injected
    // field.
    return Preconditions.checkNotNullFromProvides(instance.provideDashboardNavigator(coordinator));
  }
}
