/*
 * Wires SelmevoRepositoryImpl into the injection graph from a SelmevoApi and a
 * LandetroRequestExecutor. get() resolves both through their providers and passes them to
 * newInstance(), which calls the constructor.
 */
package de.landetro.selmevo.repository;

import dagger.internal.Factory;

import de.landetro.core.data.api.LandetroRequestExecutor;
import de.landetro.selmevo.api.SelmevoApi;

import javax.inject.Provider;

/**
 * Creates a new SelmevoRepositoryImpl on each get(). The API and request executor are resolved
 * at that call, and nothing is cached.
 */
public final class SelmevoRepositoryImpl_Factory implements Factory<SelmevoRepositoryImpl> {
  private final Provider<SelmevoApi> apiProvider;

  private final Provider<LandetroRequestExecutor> executorProvider;

  public SelmevoRepositoryImpl_Factory(Provider<SelmevoApi> apiProvider,
      Provider<LandetroRequestExecutor> executorProvider) {
    this.apiProvider = apiProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public SelmevoRepositoryImpl get() {
    // The API provider is asked before the executor. If either throws, no repository is built.
    return newInstance(apiProvider.get(), executorProvider.get());
  }

  public static SelmevoRepositoryImpl_Factory create(Provider<SelmevoApi> apiProvider,
      Provider<LandetroRequestExecutor> executorProvider) {
    return new SelmevoRepositoryImpl_Factory(apiProvider, executorProvider);
  }

  /**
   * Builds the repository directly from ready instances, without the providers.
   */
  public static SelmevoRepositoryImpl newInstance(SelmevoApi api,
      LandetroRequestExecutor executor) {
    return new SelmevoRepositoryImpl(api, executor);
  }
}
