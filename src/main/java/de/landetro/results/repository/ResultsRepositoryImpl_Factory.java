/*
 * Gives ResultsRepositoryImpl its two dependencies on demand. get reads the api provider, then the
 * executor provider, and passes both to newInstance, which calls the constructor. Callers that
 * already hold both objects can call newInstance directly and skip the providers. create and the
 * constructor only store the providers, so no repository exists until get is called.
 */
package de.landetro.results.repository;

import dagger.internal.Factory;

import de.landetro.core.data.api.LandetroRequestExecutor;
import de.landetro.results.api.ResultsApi;

import javax.inject.Provider;

/**
 * Creates ResultsRepositoryImpl from a ResultsApi and a LandetroRequestExecutor. No null check is
 * made on either.
 */
public final class ResultsRepositoryImpl_Factory implements Factory<ResultsRepositoryImpl> {
  private final Provider<ResultsApi> apiProvider;

  private final Provider<LandetroRequestExecutor> executorProvider;

  public ResultsRepositoryImpl_Factory(Provider<ResultsApi> apiProvider,
      Provider<LandetroRequestExecutor> executorProvider) {
    this.apiProvider = apiProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ResultsRepositoryImpl get() {
    return newInstance(apiProvider.get(), executorProvider.get());
  }

  public static ResultsRepositoryImpl_Factory create(Provider<ResultsApi> apiProvider,
      Provider<LandetroRequestExecutor> executorProvider) {
    return new ResultsRepositoryImpl_Factory(apiProvider, executorProvider);
  }

  public static ResultsRepositoryImpl newInstance(ResultsApi api,
      LandetroRequestExecutor executor) {
    return new ResultsRepositoryImpl(api, executor);
  }
}
