/*
 * Provides the SharedPreferences instance that the application module builds for encrypted
 * storage. It has the same type as the app-storage preferences factory, but it calls
 * provideEncryptedStoragePreferences, so the module method alone decides which preferences come
 * back. get resolves the Context and delegates to the static method.
 */
package de.landetro.android.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideEncryptedStoragePreferencesFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideEncryptedStoragePreferencesFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context and the module call are repeated on every get, since this factory holds no
    // instance.
    return provideEncryptedStoragePreferences(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideEncryptedStoragePreferencesFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideEncryptedStoragePreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideEncryptedStoragePreferences(ApplicationModule instance,
      Context context) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptedStoragePreferences(context));
  }
}
