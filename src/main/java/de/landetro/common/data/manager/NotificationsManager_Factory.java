/*
 * Builds NotificationsManager objects from a Storage and a SafeStorage. get asks both providers
 * for values and passes them to newInstance, which calls the constructor directly.
 */
package de.landetro.common.data.manager;

import dagger.internal.Factory;

import de.landetro.core.data.safestorage.SafeStorage;
import de.landetro.core.data.storage.Storage;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsManager_Factory implements Factory<NotificationsManager> {
  private final Provider<Storage> storageProvider;

  private final Provider<SafeStorage> safeStorageProvider;

  public NotificationsManager_Factory(Provider<Storage> storageProvider,
      Provider<SafeStorage> safeStorageProvider) {
    this.storageProvider = storageProvider;
    this.safeStorageProvider = safeStorageProvider;
  }

  @Override
  public NotificationsManager get() {
    // Storage is fetched before SafeStorage, which matches the constructor signature. Each get
    // yields a distinct NotificationsManager.
    return newInstance(storageProvider.get(), safeStorageProvider.get());
  }

  public static NotificationsManager_Factory create(Provider<Storage> storageProvider,
      Provider<SafeStorage> safeStorageProvider) {
    return new NotificationsManager_Factory(storageProvider, safeStorageProvider);
  }

  // Used by get, and also open to wiring code that already holds both storage objects and wants to
  // bypass the providers.
  public static NotificationsManager newInstance(Storage storage, SafeStorage safeStorage) {
    return new NotificationsManager(storage, safeStorage);
  }
}
