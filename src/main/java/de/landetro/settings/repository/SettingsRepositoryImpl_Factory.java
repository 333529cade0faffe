/*
 * Builds SettingsRepositoryImpl instances from three dependencies: the settings API, a request
 * executor and a notifications manager. The constructor and create() only store the providers, so
 * no dependency is resolved until get() runs. get() resolves the three providers in constructor
 * order and hands them to newInstance, which calls the constructor directly.
 */
package de.landetro.settings.repository;

import dagger.internal.Factory;

import de.landetro.common.data.manager.NotificationsManager;
import de.landetro.core.data.api.LandetroRequestExecutor;
import de.landetro.settings.api.SettingsApi;

import javax.inject.Provider;

public final class SettingsRepositoryImpl_Factory implements Factory<SettingsRepositoryImpl> {
  private final Provider<SettingsApi> apiProvider;

  private final Provider<LandetroRequestExecutor> executorProvider;

  private final Provider<NotificationsManager> notificationsManagerProvider;

  public SettingsRepositoryImpl_Factory(Provider<SettingsApi> apiProvider,
      Provider<LandetroRequestExecutor> executorProvider,
      Provider<NotificationsManager> notificationsManagerProvider) {
    this.apiProvider = apiProvider;
    this.executorProvider = executorProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
  }

  @Override
  public SettingsRepositoryImpl get() {
    // Each call resolves all three providers and constructs a new SettingsRepositoryImpl, because
    // this class caches nothing.
    return newInstance(apiProvider.get(), executorProvider.get(), notificationsManagerProvider.get());
  }

  public static SettingsRepositoryImpl_Factory create(Provider<SettingsApi> apiProvider,
      Provider<LandetroRequestExecutor> executorProvider,
      Provider<NotificationsManager> notificationsManagerProvider) {
    return new SettingsRepositoryImpl_Factory(apiProvider, executorProvider, notificationsManagerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller that holds concrete instances can
   * build the repository without any providers.
   */
  public static SettingsRepositoryImpl newInstance(SettingsApi api,
      LandetroRequestExecutor executor, NotificationsManager notificationsManager) {
    return new SettingsRepositoryImpl(api, executor, notificationsManager);
  }
}
