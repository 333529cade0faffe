/*
 * Builds WidgetManager objects for dependency injection. get() pulls a SafeStorage and a
 * CommonManager from their providers and passes them to the WidgetManager constructor, so each
 * call yields a new instance and nothing is cached here.
 */
package de.landetro.dashboard.api;

import dagger.internal.Factory;

import de.landetro.common.data.manager.CommonManager;
import de.landetro.core.data.safestorage.SafeStorage;

import javax.inject.Provider;

public final class WidgetManager_Factory implements Factory<WidgetManager> {
  private final Provider<SafeStorage> safeStorageProvider;

  private final Provider<CommonManager> commonManagerProvider;

  public WidgetManager_Factory(Provider<SafeStorage> safeStorageProvider,
      Provider<CommonManager> commonManagerProvider) {
    this.safeStorageProvider = safeStorageProvider;
    this.commonManagerProvider = commonManagerProvider;
  }

  @Override
  public WidgetManager get() {
    // Both providers are asked on every call, storage first. Any scoping of those dependencies is
    // decided by the providers, not by this factory.
    return newInstance(safeStorageProvider.get(), commonManagerProvider.get());
  }

  public static WidgetManager_Factory create(Provider<SafeStorage> safeStorageProvider,
      Provider<CommonManager> commonManagerProvider) {
    return new WidgetManager_Factory(safeStorageProvider, commonManagerProvider);
  }

  public static WidgetManager newInstance(SafeStorage safeStorage, CommonManager commonManager) {
    return new WidgetManager(safeStorage, commonManager);
  }
}
