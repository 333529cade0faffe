/*
 * Assembles AuthManager objects for Dagger from four providers: general storage, safe storage, a
 * UUID source and decode utilities. create() captures the providers, and get() resolves each one
 * once per call and passes them through newInstance() to the AuthManager constructor.
 * newInstance() also serves callers that already hold the four objects.
 */
package de.landetro.core.data.manager;

import dagger.internal.Factory;

import de.landetro.core.data.safestorage.SafeStorage;
import de.landetro.core.data.storage.Storage;
import de.landetro.core.utils.DecodeUtils;
import de.landetro.core.utils.UuidSource;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthManager_Factory implements Factory<AuthManager> {
  private final Provider<Storage> storageProvider;

  private final Provider<SafeStorage> safeStorageProvider;

  private final Provider<UuidSource> uuidSourceProvider;

  private final Provider<DecodeUtils> decodeUtilsProvider;

  public AuthManager_Factory(Provider<Storage> storageProvider,
      Provider<SafeStorage> safeStorageProvider, Provider<UuidSource> uuidSourceProvider,
      Provider<DecodeUtils> decodeUtilsProvider) {
    this.storageProvider = storageProvider;
    this.safeStorageProvider = safeStorageProvider;
    this.uuidSourceProvider = uuidSourceProvider;
    this.decodeUtilsProvider = decodeUtilsProvider;
  }

  @Override
  public AuthManager get() {
    // Java evaluates the arguments left to right, so storage is resolved first and the decode
    // utilities last; every call returns a distinct AuthManager.
    return newInstance(storageProvider.get(), safeStorageProvider.get(), uuidSourceProvider.get(), decodeUtilsProvider.get());
  }

  public static AuthManager_Factory create(Provider<Storage> storageProvider,
      Provider<SafeStorage> safeStorageProvider, Provider<UuidSource> uuidSourceProvider,
      Provider<DecodeUtils> decodeUtilsProvider) {
    return new AuthManager_Factory(storageProvider, safeStorageProvider, uuidSourceProvider, decodeUtilsProvider);
  }

  // No null checks are made here; whatever the caller passes goes straight to the AuthManager
  // constructor.
  public static AuthManager newInstance(Storage storage, SafeStorage safeStorage,
      UuidSource uuidSource, DecodeUtils decodeUtils) {
    return new AuthManager(storage, safeStorage, uuidSource, decodeUtils);
  }
}
