/*
 * Builds a ModuleNavigator from an Android Context through the activity module. get resolves the
 * Context from contextProvider, passes it to the static provideModuleNavigator, and returns the
 * module's result once it has been checked for null.
 */
package de.landetro.android.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.common.view.ModuleNavigator;

import javax.inject.Provider;

public final class ActivityModule_ProvideModuleNavigatorFactory implements Factory<ModuleNavigator> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideModuleNavigatorFactory(ActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ModuleNavigator get() {
    // The Context is requested anew on every call, so which Context reaches the module depends on
    // contextProvider.
    return provideModuleNavigator(module, contextProvider.get());
  }

  public static ActivityModule_ProvideModuleNavigatorFactory create(ActivityModule module,
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideModuleNavigatorFactory(module, contextProvider);
  }

  public static ModuleNavigator provideModuleNavigator(ActivityModule instance, Context context) {
    // The module is not allowed to return null here; if it does, a NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.provideModuleNavigator(context));
  }
}
