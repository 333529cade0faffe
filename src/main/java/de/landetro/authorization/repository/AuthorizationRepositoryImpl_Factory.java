/*
 * Builds AuthorizationRepositoryImpl objects for Dagger. The constructor stores four providers:
 * API, request executor, common manager and auth manager. Each get() asks every provider for a
 * value in that order and passes the results to newInstance. Whether two repositories share a
 * dependency depends on how each provider is scoped, not on this class.
 */
package de.landetro.authorization.repository;

import dagger.internal.Factory;

import de.landetro.authorization.api.AuthorizationApi;
import de.landetro.common.data.manager.CommonManager;
import de.landetro.core.data.api.LandetroRequestExecutor;
import de.landetro.core.data.manager.AuthManager;

import javax.inject.Provider;

public final class AuthorizationRepositoryImpl_Factory implements Factory<AuthorizationRepositoryImpl> {
  private final Provider<AuthorizationApi> apiProvider;

  private final Provider<LandetroRequestExecutor> executorProvider;

  private final Provider<CommonManager> commonManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  public AuthorizationRepositoryImpl_Factory(Provider<AuthorizationApi> apiProvider,
      Provider<LandetroRequestExecutor> executorProvider,
      Provider<CommonManager> commonManagerProvider, Provider<AuthManager> authManagerProvider) {
    this.apiProvider = apiProvider;
    this.executorProvider = executorProvider;
    this.commonManagerProvider = commonManagerProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public AuthorizationRepositoryImpl get() {
    // A new repository is constructed on every call, because this factory keeps no instance of its
    // own.
    return newInstance(apiProvider.get(), executorProvider.get(), commonManagerProvider.get(), authManagerProvider.get());
  }

  /**
   * Static entry point that mirrors the constructor, so wiring code can obtain the factory without
   * calling new.
   */
  public static AuthorizationRepositoryImpl_Factory create(Provider<AuthorizationApi> apiProvider,
      Provider<LandetroRequestExecutor> executorProvider,
      Provider<CommonManager> commonManagerProvider, Provider<AuthManager> authManagerProvider) {
    return new AuthorizationRepositoryImpl_Factory(apiProvider, executorProvider, commonManagerProvider, authManagerProvider);
  }

  /**
   * Lets code that already holds all four dependencies build the repository directly, without
   * going through providers.
   */
  public static AuthorizationRepositoryImpl newInstance(AuthorizationApi api,
      LandetroRequestExecutor executor, CommonManager commonManager, AuthManager authManager) {
    return new AuthorizationRepositoryImpl(api, executor, commonManager, authManager);
  }
}
