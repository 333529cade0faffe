/*
 * Produces PromoManager objects backed by a SafeStorage. get asks the provider for the storage on
 * every call, then calls the constructor through newInstance.
 */
package de.landetro.paywall.data.manager;

import dagger.internal.Factory;

import de.landetro.core.data.safestorage.SafeStorage;

import javax.inject.Provider;

public final class PromoManager_Factory implements Factory<PromoManager> {
  private final Provider<SafeStorage> safeStorageProvider;

  public PromoManager_Factory(Provider<SafeStorage> safeStorageProvider) {
    this.safeStorageProvider = safeStorageProvider;
  }

  @Override
  public PromoManager get() {
    return newInstance(safeStorageProvider.get());
  }

  public static PromoManager_Factory create(Provider<SafeStorage> safeStorageProvider) {
    return new PromoManager_Factory(safeStorageProvider);
  }

  /**
   * Usable without the factory when a SafeStorage is already at hand.
   */
  public static PromoManager newInstance(SafeStorage safeStorage) {
    return new PromoManager(safeStorage);
  }
}
