/*
 * Creates AppNavigation from a Context through the application module. It has the same shape as
 * the activity-level navigator factories, but it holds an ApplicationModule. get fetches the
 * Context, forwards it to the static provideAppNavigation, and checks the result for null.
 */
package de.landetro.android.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.navigation.AppNavigation;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppNavigationFactory implements Factory<AppNavigation> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAppNavigationFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppNavigation get() {
    // No instance is kept between calls; every get resolves the Context and asks the module again.
    return provideAppNavigation(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideAppNavigationFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAppNavigationFactory(module, contextProvider);
  }

  public static AppNavigation provideAppNavigation(ApplicationModule instance, Context context) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppNavigation(context));
  }
}
