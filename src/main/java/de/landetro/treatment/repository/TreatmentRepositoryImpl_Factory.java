/*
 * Builds the treatment repository implementation for Dagger from a TreatmentApi provider and a
 * request-executor provider. create stores both providers once, and each get call pulls one value
 * from each, in that order, and passes them to newInstance, which runs the constructor.
 * newInstance can also be called directly when both dependencies are already available.
 */
package de.landetro.treatment.repository;

import dagger.internal.Factory;

import de.landetro.core.data.api.LandetroRequestExecutor;
import de.landetro.treatment.api.TreatmentApi;

import javax.inject.Provider;

public final class TreatmentRepositoryImpl_Factory implements Factory<TreatmentRepositoryImpl> {
  private final Provider<TreatmentApi> apiProvider;

  private final Provider<LandetroRequestExecutor> executorProvider;

  public TreatmentRepositoryImpl_Factory(Provider<TreatmentApi> apiProvider,
      Provider<LandetroRequestExecutor> executorProvider) {
    this.apiProvider = apiProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public TreatmentRepositoryImpl get() {
    return newInstance(apiProvider.get(), executorProvider.get());
  }

  public static TreatmentRepositoryImpl_Factory create(Provider<TreatmentApi> apiProvider,
      Provider<LandetroRequestExecutor> executorProvider) {
    return new TreatmentRepositoryImpl_Factory(apiProvider, executorProvider);
  }

  public static TreatmentRepositoryImpl newInstance(TreatmentApi api,
      LandetroRequestExecutor executor) {
    return new TreatmentRepositoryImpl(api, executor);
  }
}
