/*
 * Produces the feature-level Navigator by giving a Context to the activity module's
 * provideNavigator. get supplies the Context from its provider and delegates to the static method.
 * Code that already holds a Context can call that static method without a factory.
 */
package de.landetro.android.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.android.feature.common.Navigator;

import javax.inject.Provider;

public final class ActivityModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideNavigatorFactory(ActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Navigator get() {
    return provideNavigator(module, contextProvider.get());
  }

  public static ActivityModule_ProvideNavigatorFactory create(ActivityModule module,
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideNavigatorFactory(module, contextProvider);
  }

  public static Navigator provideNavigator(ActivityModule instance, Context context) {
    // A null from the module fails at once with a NullPointerException, not later at the point of
    // use.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator(context));
  }
}
