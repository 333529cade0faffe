/*
 * Builds ExerciseRepositoryImpl instances from an ExerciseApi provider and a
 * LandetroRequestExecutor provider. The constructor and create only store the providers. get
 * fetches one of each on every call and passes them to newInstance, which calls the repository
 * constructor.
 */
package de.landetro.exercise.data.repository;

import dagger.internal.Factory;

import de.landetro.core.data.api.LandetroRequestExecutor;
import de.landetro.exercise.api.ExerciseApi;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ExerciseRepositoryImpl_Factory implements Factory<ExerciseRepositoryImpl> {
  private final Provider<ExerciseApi> apiProvider;

  private final Provider<LandetroRequestExecutor> executorProvider;

  public ExerciseRepositoryImpl_Factory(Provider<ExerciseApi> apiProvider,
      Provider<LandetroRequestExecutor> executorProvider) {
    this.apiProvider = apiProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ExerciseRepositoryImpl get() {
    // The API is fetched before the executor, and no repository is cached, so each get constructs
    // a new ExerciseRepositoryImpl.
    return newInstance(apiProvider.get(), executorProvider.get());
  }

  public static ExerciseRepositoryImpl_Factory create(Provider<ExerciseApi> apiProvider,
      Provider<LandetroRequestExecutor> executorProvider) {
    return new ExerciseRepositoryImpl_Factory(apiProvider, executorProvider);
  }

  // Builds the repository directly from ready values, bypassing the providers.
  public static ExerciseRepositoryImpl newInstance(ExerciseApi api,
      LandetroRequestExecutor executor) {
    return new ExerciseRepositoryImpl(api, executor);
  }
}
