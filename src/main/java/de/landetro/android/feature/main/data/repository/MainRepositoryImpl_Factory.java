/*
 * Creates MainRepositoryImpl instances from five providers: the API, a request executor, and the
 * common, auth and notifications managers. The constructor or create stores the providers. get
 * pulls one value from each provider in that order and hands them to newInstance, which calls the
 * MainRepositoryImpl constructor with the same argument order. newInstance can also be called
 * directly when the dependencies are already at hand.
 */
package de.landetro.android.feature.main.data.repository;

import dagger.internal.Factory;

import de.landetro.android.data.api.LandetroApi;
import de.landetro.common.data.manager.CommonManager;
import de.landetro.common.data.manager.NotificationsManager;
import de.landetro.core.data.api.LandetroRequestExecutor;
import de.landetro.core.data.manager.AuthManager;

import javax.inject.Provider;

public final class MainRepositoryImpl_Factory implements Factory<MainRepositoryImpl> {
  /**
   * Providers are kept instead of values, so every get call asks all five again.
   */
  private final Provider<LandetroApi> apiProvider;

  private final Provider<LandetroRequestExecutor> executorProvider;

  private final Provider<CommonManager> commonManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<NotificationsManager> notificationsManagerProvider;

  public MainRepositoryImpl_Factory(Provider<LandetroApi> apiProvider,
      Provider<LandetroRequestExecutor> executorProvider,
      Provider<CommonManager> commonManagerProvider, Provider<AuthManager> authManagerProvider,
      Provider<NotificationsManager> notificationsManagerProvider) {
    this.apiProvider = apiProvider;
    this.executorProvider = executorProvider;
    this.commonManagerProvider = commonManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.notificationsManagerProvider = notificationsManagerProvider;
  }

  @Override
  public MainRepositoryImpl get() {
    return newInstance(apiProvider.get(), executorProvider.get(), commonManagerProvider.get(), authManagerProvider.get(), notificationsManagerProvider.get());
  }

  public static MainRepositoryImpl_Factory create(Provider<LandetroApi> apiProvider,
      Provider<LandetroRequestExecutor> executorProvider,
      Provider<CommonManager> commonManagerProvider, Provider<AuthManager> authManagerProvider,
      Provider<NotificationsManager> notificationsManagerProvider) {
    return new MainRepositoryImpl_Factory(apiProvider, executorProvider, commonManagerProvider, authManagerProvider, notificationsManagerProvider);
  }

  /**
   * The argument order must match the MainRepositoryImpl constructor, and get relies on that
   * order.
   */
  public static MainRepositoryImpl newInstance(LandetroApi api,
      LandetroRequestExecutor executor, CommonManager commonManager, AuthManager authManager,
      NotificationsManager notificationsManager) {
    return new MainRepositoryImpl(api, executor, commonManager, authManager, notificationsManager);
  }
}
