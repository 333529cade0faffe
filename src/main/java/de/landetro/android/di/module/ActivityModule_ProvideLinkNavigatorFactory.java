/*
 * Turns a LinkCoordinator into the LinkNavigator that other code depends on, through the activity
 * module's provideLinkNavigator. get pulls the coordinator from its provider and forwards to the
 * static method, which adds a non-null check on the module's answer.
 */
package de.landetro.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.common.view.LinkNavigator;
import de.landetro.navigation.LinkCoordinator;

import javax.inject.Provider;

public final class ActivityModule_ProvideLinkNavigatorFactory implements Factory<LinkNavigator> {
  private final ActivityModule module;

  private final Provider<LinkCoordinator> coordinatorProvider;

  public ActivityModule_ProvideLinkNavigatorFactory(ActivityModule module,
      Provider<LinkCoordinator> coordinatorProvider) {
    this.module = module;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public LinkNavigator get() {
    // Each call goes back to coordinatorProvider, so any reuse of instances depends on that
    // provider, not on this class.
    return provideLinkNavigator(module, coordinatorProvider.get());
  }

  public static ActivityModule_ProvideLinkNavigatorFactory create(ActivityModule module,
      Provider<LinkCoordinator> coordinatorProvider) {
    return new ActivityModule_ProvideLinkNavigatorFactory(module, coordinatorProvider);
  }

  public static LinkNavigator provideLinkNavigator(ActivityModule instance,
      LinkCoordinator coordinator) {
    // A null return from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLinkNavigator(coordinator));
  }
}
