/*
 * Supplies SharedPreferences for Dagger by handing a Context from the injected provider to
 * ApplicationModule.provideSharedPreferences; the instance get() and the static helper share that
 * one path.
 */
package de.landetro.android.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSharedPreferencesFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Nothing is cached here: every get() asks the provider for a Context and calls the module
    // again.
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideSharedPreferencesFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(ApplicationModule instance,
      Context context) {
    // A null result from the module is rejected with an exception rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
