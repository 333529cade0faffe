/*
 * Builds ExerciseAnswersViewModel instances for Dagger from an ExerciseRepository provider. Each
 * get() fetches a repository and calls the constructor, so every call gives a new view model.
 * newInstance serves callers that already hold a repository.
 */
package de.landetro.exercise.presentation.answers;

import dagger.internal.Factory;

import de.landetro.exercise.data.repository.ExerciseRepository;

import javax.inject.Provider;

public final class ExerciseAnswersViewModel_Factory implements Factory<ExerciseAnswersViewModel> {
  private final Provider<ExerciseRepository> repositoryProvider;

  public ExerciseAnswersViewModel_Factory(Provider<ExerciseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExerciseAnswersViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ExerciseAnswersViewModel_Factory create(
      Provider<ExerciseRepository> repositoryProvider) {
    // Only stores the provider; nothing is resolved until get() is called.
    return new ExerciseAnswersViewModel_Factory(repositoryProvider);
  }

  public static ExerciseAnswersViewModel newInstance(ExerciseRepository repository) {
    return new ExerciseAnswersViewModel(repository);
  }
}
