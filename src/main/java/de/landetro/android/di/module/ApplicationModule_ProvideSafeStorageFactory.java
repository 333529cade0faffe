/*
 * Exposes a SafeSharedPreferencesStorage as the SafeStorage interface. get() takes the concrete
 * storage from its provider and routes it through ApplicationModule.provideSafeStorage, and the
 * module's non-null result is what injection sites asking for SafeStorage receive. Each get()
 * repeats both steps.
 */
package de.landetro.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.core.data.safestorage.SafeSharedPreferencesStorage;
import de.landetro.core.data.safestorage.SafeStorage;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSafeStorageFactory implements Factory<SafeStorage> {
  private final ApplicationModule module;

  private final Provider<SafeSharedPreferencesStorage> storageProvider;

  public ApplicationModule_ProvideSafeStorageFactory(ApplicationModule module,
      Provider<SafeSharedPreferencesStorage> storageProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
  }

  @Override
  public SafeStorage get() {
    return provideSafeStorage(module, storageProvider.get());
  }

  public static ApplicationModule_ProvideSafeStorageFactory create(ApplicationModule module,
      Provider<SafeSharedPreferencesStorage> storageProvider) {
    return new ApplicationModule_ProvideSafeStorageFactory(module, storageProvider);
  }

  /**
   * Static, so other wiring can pass an already-built storage straight to the module. The null
   * check still applies, so a null result fails here rather than at first use.
   */
  public static SafeStorage provideSafeStorage(ApplicationModule instance,
      SafeSharedPreferencesStorage storage) {
    return Preconditions.checkNotNullFromProvides(instance.provideSafeStorage(storage));
  }
}
