/*
 * Provides the SharedPreferences instance that the application module builds from a Context for
 * app storage. Another factory in this package also yields SharedPreferences, so the two are told
 * apart only by the module method each one calls. get resolves the Context and delegates to the
 * static provideAppStorageSharedPreferences.
 */
package de.landetro.android.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppStorageSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAppStorageSharedPreferencesFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched on each call, and the module's method runs every time because nothing
    // is stored here.
    return provideAppStorageSharedPreferences(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideAppStorageSharedPreferencesFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideAppStorageSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideAppStorageSharedPreferences(ApplicationModule instance,
      Context context) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppStorageSharedPreferences(context));
  }
}
