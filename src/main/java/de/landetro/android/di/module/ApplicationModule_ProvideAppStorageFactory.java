/*
 * Exposes AppStorageImpl under the AppStorage type by way of the application module's
 * provideAppStorage. get obtains the implementation from appStorageProvider and passes it through
 * the static method. That method checks the module's result for null, so dependents only ever see
 * the interface.
 */
package de.landetro.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.core.data.storage.AppStorage;
import de.landetro.core.data.storage.AppStorageImpl;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppStorageFactory implements Factory<AppStorage> {
  private final ApplicationModule module;

  private final Provider<AppStorageImpl> appStorageProvider;

  public ApplicationModule_ProvideAppStorageFactory(ApplicationModule module,
      Provider<AppStorageImpl> appStorageProvider) {
    this.module = module;
    this.appStorageProvider = appStorageProvider;
  }

  @Override
  public AppStorage get() {
    // Each call asks appStorageProvider again; whether the implementation is shared is decided by
    // that provider.
    return provideAppStorage(module, appStorageProvider.get());
  }

  public static ApplicationModule_ProvideAppStorageFactory create(ApplicationModule module,
      Provider<AppStorageImpl> appStorageProvider) {
    return new ApplicationModule_ProvideAppStorageFactory(module, appStorageProvider);
  }

  public static AppStorage provideAppStorage(ApplicationModule instance,
      AppStorageImpl appStorage) {
    // A null return from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppStorage(appStorage));
  }
}
