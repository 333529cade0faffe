/*
 * Builds QuestionsRepositoryImpl objects from five providers: the API, a response validator, a
 * request executor and two managers. The factory keeps only the providers, so nothing is resolved
 * until get() runs. get() then takes one value from each provider and passes them to newInstance.
 * Callers that already hold the five objects can call newInstance directly and skip the providers.
 */
package de.landetro.gallalix.repository;

import dagger.internal.Factory;

import de.landetro.common.data.manager.CommonManager;
import de.landetro.core.data.api.LandetroRequestExecutor;
import de.landetro.core.data.api.ResponseValidator;
import de.landetro.gallalix.api.GallalixApi;
import de.landetro.gallalix.data.manager.GallalixManager;

import javax.inject.Provider;

public final class QuestionsRepositoryImpl_Factory implements Factory<QuestionsRepositoryImpl> {
  /**
   * Each provider field is read only inside get(), once per call, in the order of the
   * QuestionsRepositoryImpl constructor parameters.
   */
  private final Provider<GallalixApi> apiProvider;

  private final Provider<ResponseValidator> responseValidatorProvider;

  private final Provider<LandetroRequestExecutor> executorProvider;

  private final Provider<GallalixManager> gallalixManagerProvider;

  private final Provider<CommonManager> managerProvider;

  public QuestionsRepositoryImpl_Factory(Provider<GallalixApi> apiProvider,
      Provider<ResponseValidator> responseValidatorProvider,
      Provider<LandetroRequestExecutor> executorProvider,
      Provider<GallalixManager> gallalixManagerProvider,
      Provider<CommonManager> managerProvider) {
    this.apiProvider = apiProvider;
    this.responseValidatorProvider = responseValidatorProvider;
    this.executorProvider = executorProvider;
    this.gallalixManagerProvider = gallalixManagerProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public QuestionsRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the API provider is asked first and the
    // common manager last. Each call builds a new repository, which shares a dependency with
    // earlier repositories only if that provider returns the same object.
    return newInstance(apiProvider.get(), responseValidatorProvider.get(), executorProvider.get(), gallalixManagerProvider.get(), managerProvider.get());
  }

  public static QuestionsRepositoryImpl_Factory create(Provider<GallalixApi> apiProvider,
      Provider<ResponseValidator> responseValidatorProvider,
      Provider<LandetroRequestExecutor> executorProvider,
      Provider<GallalixManager> gallalixManagerProvider,
      Provider<CommonManager> managerProvider) {
    return new QuestionsRepositoryImpl_Factory(apiProvider, responseValidatorProvider, executorProvider, gallalixManagerProvider, managerProvider);
  }

  public static QuestionsRepositoryImpl newInstance(GallalixApi api,
      ResponseValidator responseValidator, LandetroRequestExecutor executor,
      GallalixManager gallalixManager, CommonManager manager) {
    return new QuestionsRepositoryImpl(api, responseValidator, executor, gallalixManager, manager);
  }
}
