/*
 * Supplies InsightManager to Dagger. get() takes a SafeStorage from its provider and constructs a
 * new InsightManager with it on every call. create() only stores the provider, and newInstance
 * accepts a SafeStorage directly.
 */
package de.landetro.insights.data;

import dagger.internal.Factory;

import de.landetro.core.data.safestorage.SafeStorage;

import javax.inject.Provider;

public final class InsightManager_Factory implements Factory<InsightManager> {
  private final Provider<SafeStorage> safeStorageProvider;

  public InsightManager_Factory(Provider<SafeStorage> safeStorageProvider) {
    this.safeStorageProvider = safeStorageProvider;
  }

  @Override
  public InsightManager get() {
    return newInstance(safeStorageProvider.get());
  }

  public static InsightManager_Factory create(Provider<SafeStorage> safeStorageProvider) {
    return new InsightManager_Factory(safeStorageProvider);
  }

  public static InsightManager newInstance(SafeStorage safeStorage) {
    return new InsightManager(safeStorage);
  }
}
