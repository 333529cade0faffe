/*
 * Supplies ActivityStarter objects: each get() call takes a Context and an AppNavigation from
 * their providers and passes them to the constructor. create wraps providers, while newInstance
 * takes values that are already resolved.
 */
package de.landetro.navigation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityStarter_Factory implements Factory<ActivityStarter> {
  private final Provider<Context> contextProvider;

  private final Provider<AppNavigation> navigationProvider;

  public ActivityStarter_Factory(Provider<Context> contextProvider,
      Provider<AppNavigation> navigationProvider) {
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ActivityStarter get() {
    // A new ActivityStarter is built on every call, and none is cached here.
    return newInstance(contextProvider.get(), navigationProvider.get());
  }

  public static ActivityStarter_Factory create(Provider<Context> contextProvider,
      Provider<AppNavigation> navigationProvider) {
    return new ActivityStarter_Factory(contextProvider, navigationProvider);
  }

  public static ActivityStarter newInstance(Context context, AppNavigation navigation) {
    return new ActivityStarter(context, navigation);
  }
}
