/*
 * Builds ExerciseViewModel instances for Dagger from two providers, one for a
 * PlayerMediaServiceHandler and one for an ExerciseRepository. Each get() resolves both providers
 * and calls the constructor, so every call yields a new view model. create() only wraps the
 * providers, and newInstance lets callers pass ready-made dependencies.
 */
package de.landetro.exercise.presentation;

import dagger.internal.Factory;

import de.landetro.exercise.data.repository.ExerciseRepository;
import de.landetro.playerservice.service.PlayerMediaServiceHandler;

import javax.inject.Provider;

public final class ExerciseViewModel_Factory implements Factory<ExerciseViewModel> {
  private final Provider<PlayerMediaServiceHandler> mediaServiceHandlerProvider;

  private final Provider<ExerciseRepository> repositoryProvider;

  public ExerciseViewModel_Factory(Provider<PlayerMediaServiceHandler> mediaServiceHandlerProvider,
      Provider<ExerciseRepository> repositoryProvider) {
    this.mediaServiceHandlerProvider = mediaServiceHandlerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExerciseViewModel get() {
    // Java evaluates arguments left to right, so the media service handler is obtained before the
    // repository.
    return newInstance(mediaServiceHandlerProvider.get(), repositoryProvider.get());
  }

  public static ExerciseViewModel_Factory create(
      Provider<PlayerMediaServiceHandler> mediaServiceHandlerProvider,
      Provider<ExerciseRepository> repositoryProvider) {
    return new ExerciseViewModel_Factory(mediaServiceHandlerProvider, repositoryProvider);
  }

  public static ExerciseViewModel newInstance(PlayerMediaServiceHandler mediaServiceHandler,
      ExerciseRepository repository) {
    return new ExerciseViewModel(mediaServiceHandler, repository);
  }
}
