/*
 * Builds SyncUserUseCase instances for Dagger from three dependencies: a client repository, a
 * common manager and a notifications manager. The constructor only stores the providers, and
 * nothing is resolved until get(). That call takes one value from each provider and passes them to
 * newInstance in constructor order.
 */
package de.landetro.common.domain.interceptor;

import dagger.internal.Factory;

import de.landetro.common.data.manager.CommonManager;
import de.landetro.common.data.manager.NotificationsManager;
import de.landetro.core.data.ClientRepository;

import javax.inject.Provider;

public final class SyncUserUseCase_Factory implements Factory<SyncUserUseCase> {
  private final Provider<ClientRepository> repositoryProvider;

  private final Provider<CommonManager> commonManagerProvider;

  private final Provider<NotificationsManager> notificationsManagerProvider;

  public SyncUserUseCase_Factory(Provider<ClientRepository> repositoryProvider,
      Provider<CommonManager> commonManagerProvider,
      Provider<NotificationsManager> notificationsManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.commonManagerProvider = commonManagerProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
  }

  @Override
  public SyncUserUseCase get() {
    // The providers are read left to right on each call, so if one of them throws, the later ones
    // are not queried and no use case is built.
    return newInstance(repositoryProvider.get(), commonManagerProvider.get(), notificationsManagerProvider.get());
  }

  public static SyncUserUseCase_Factory create(Provider<ClientRepository> repositoryProvider,
      Provider<CommonManager> commonManagerProvider,
      Provider<NotificationsManager> notificationsManagerProvider) {
    return new SyncUserUseCase_Factory(repositoryProvider, commonManagerProvider, notificationsManagerProvider);
  }

  /**
   * Static entry point that bypasses the providers, so code that already holds the three
   * dependencies can construct the use case directly.
   */
  public static SyncUserUseCase newInstance(ClientRepository repository,
      CommonManager commonManager, NotificationsManager notificationsManager) {
    return new SyncUserUseCase(repository, commonManager, notificationsManager);
  }
}
