/*
 * Builds UserTestToolRepositoryImpl objects from providers of the API, a request executor and the
 * auth manager. get fetches one value from each provider in that order and hands them to
 * newInstance, which calls the constructor. create is a static alternative to new for building the
 * factory itself.
 */
package de.landetro.android.feature.usertooltest.repository;

import dagger.internal.Factory;

import de.landetro.android.data.api.LandetroApi;
import de.landetro.core.data.api.LandetroRequestExecutor;
import de.landetro.core.data.manager.AuthManager;

import javax.inject.Provider;

public final class UserTestToolRepositoryImpl_Factory implements Factory<UserTestToolRepositoryImpl> {
  private final Provider<LandetroApi> apiProvider;

  private final Provider<LandetroRequestExecutor> executorProvider;

  private final Provider<AuthManager> authManagerProvider;

  public UserTestToolRepositoryImpl_Factory(Provider<LandetroApi> apiProvider,
      Provider<LandetroRequestExecutor> executorProvider,
      Provider<AuthManager> authManagerProvider) {
    this.apiProvider = apiProvider;
    this.executorProvider = executorProvider;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public UserTestToolRepositoryImpl get() {
    // Returns a new repository on each call; whether the three dependencies are shared depends on
    // how their providers are scoped.
    return newInstance(apiProvider.get(), executorProvider.get(), authManagerProvider.get());
  }

  public static UserTestToolRepositoryImpl_Factory create(Provider<LandetroApi> apiProvider,
      Provider<LandetroRequestExecutor> executorProvider,
      Provider<AuthManager> authManagerProvider) {
    return new UserTestToolRepositoryImpl_Factory(apiProvider, executorProvider, authManagerProvider);
  }

  /**
   * Lets callers build the repository from values they already hold, bypassing the providers.
   */
  public static UserTestToolRepositoryImpl newInstance(LandetroApi api,
      LandetroRequestExecutor executor, AuthManager authManager) {
    return new UserTestToolRepositoryImpl(api, executor, authManager);
  }
}
