/*
 * Binds the Storage interface for Dagger by taking a SharedPreferencesStorage from its provider
 * and passing it through ApplicationModule.provideStorage. get() and direct static calls share
 * that path, and the module's return value is checked for null before it is handed out.
 */
package de.landetro.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.core.data.storage.SharedPreferencesStorage;
import de.landetro.core.data.storage.Storage;

import javax.inject.Provider;

public final class ApplicationModule_ProvideStorageFactory implements Factory<Storage> {
  private final ApplicationModule module;

  private final Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider;

  public ApplicationModule_ProvideStorageFactory(ApplicationModule module,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider) {
    this.module = module;
    this.sharedPreferencesStorageProvider = sharedPreferencesStorageProvider;
  }

  @Override
  public Storage get() {
    // The concrete storage is fetched on every call. Whether repeated calls see one instance is
    // decided by that binding's scope, not by this factory.
    return provideStorage(module, sharedPreferencesStorageProvider.get());
  }

  public static ApplicationModule_ProvideStorageFactory create(ApplicationModule module,
      Provider<SharedPreferencesStorage> sharedPreferencesStorageProvider) {
    return new ApplicationModule_ProvideStorageFactory(module, sharedPreferencesStorageProvider);
  }

  public static Storage provideStorage(ApplicationModule instance,
      SharedPreferencesStorage sharedPreferencesStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorage(sharedPreferencesStorage));
  }
}
