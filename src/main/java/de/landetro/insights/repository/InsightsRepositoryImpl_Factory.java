/*
 * Builds InsightsRepositoryImpl objects for injection. get pulls an InsightsApi and a
 * LandetroRequestExecutor from their providers and hands them to newInstance, which calls the
 * constructor directly. Each get call constructs a new repository, since this class keeps no
 * instance.
 */
package de.landetro.insights.repository;

import dagger.internal.Factory;

import de.landetro.core.data.api.LandetroRequestExecutor;
import de.landetro.insights.api.InsightsApi;

import javax.inject.Provider;

public final class InsightsRepositoryImpl_Factory implements Factory<InsightsRepositoryImpl> {
  private final Provider<InsightsApi> apiProvider;

  private final Provider<LandetroRequestExecutor> executorProvider;

  public InsightsRepositoryImpl_Factory(Provider<InsightsApi> apiProvider,
      Provider<LandetroRequestExecutor> executorProvider) {
    this.apiProvider = apiProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public InsightsRepositoryImpl get() {
    return newInstance(apiProvider.get(), executorProvider.get());
  }

  public static InsightsRepositoryImpl_Factory create(Provider<InsightsApi> apiProvider,
      Provider<LandetroRequestExecutor> executorProvider) {
    return new InsightsRepositoryImpl_Factory(apiProvider, executorProvider);
  }

  /**
   * Static, so callers already holding both dependencies can build a repository without a factory
   * object.
   */
  public static InsightsRepositoryImpl newInstance(InsightsApi api,
      LandetroRequestExecutor executor) {
    return new InsightsRepositoryImpl(api, executor);
  }
}
