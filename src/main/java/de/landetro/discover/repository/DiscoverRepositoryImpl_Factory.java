/*
 * Builds DiscoverRepositoryImpl instances for Dagger from a DiscoverApi and a
 * LandetroRequestExecutor. get pulls one of each from the providers and passes both to
 * newInstance, which calls the constructor. create wraps the two providers.
 */
package de.landetro.discover.repository;

import dagger.internal.Factory;

import de.landetro.core.data.api.LandetroRequestExecutor;
import de.landetro.discover.api.DiscoverApi;

import javax.inject.Provider;

public final class DiscoverRepositoryImpl_Factory implements Factory<DiscoverRepositoryImpl> {
  private final Provider<DiscoverApi> apiProvider;

  private final Provider<LandetroRequestExecutor> executorProvider;

  public DiscoverRepositoryImpl_Factory(Provider<DiscoverApi> apiProvider,
      Provider<LandetroRequestExecutor> executorProvider) {
    this.apiProvider = apiProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public DiscoverRepositoryImpl get() {
    // Each call fetches fresh values from both providers and builds a new repository, unless
    // scoping elsewhere caches the result.
    return newInstance(apiProvider.get(), executorProvider.get());
  }

  public static DiscoverRepositoryImpl_Factory create(Provider<DiscoverApi> apiProvider,
      Provider<LandetroRequestExecutor> executorProvider) {
    return new DiscoverRepositoryImpl_Factory(apiProvider, executorProvider);
  }

  /**
   * The constructor takes the API first and the executor second.
   */
  public static DiscoverRepositoryImpl newInstance(DiscoverApi api,
      LandetroRequestExecutor executor) {
    return new DiscoverRepositoryImpl(api, executor);
  }
}
