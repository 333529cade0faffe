/*
 * Supplies the ExerciseRepository binding to Dagger. get() pulls an ExerciseRepositoryImpl from
 * its provider and passes it through the module's provideExerciseRepository, so the interface type
 * resolves to whatever that module method returns. The static provideExerciseRepository lets
 * callers skip the Factory object and supply the implementation directly.
 */
package de.landetro.exercise.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.exercise.data.repository.ExerciseRepository;
import de.landetro.exercise.data.repository.ExerciseRepositoryImpl;

import javax.inject.Provider;

public final class ExerciseModule_ProvideExerciseRepositoryFactory implements Factory<ExerciseRepository> {
  private final ExerciseModule module;

  private final Provider<ExerciseRepositoryImpl> repositoryProvider;

  public ExerciseModule_ProvideExerciseRepositoryFactory(ExerciseModule module,
      Provider<ExerciseRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExerciseRepository get() {
    return provideExerciseRepository(module, repositoryProvider.get());
  }

  public static ExerciseModule_ProvideExerciseRepositoryFactory create(ExerciseModule module,
      Provider<ExerciseRepositoryImpl> repositoryProvider) {
    return new ExerciseModule_ProvideExerciseRepositoryFactory(module, repositoryProvider);
  }

  public static ExerciseRepository provideExerciseRepository(ExerciseModule module,
      ExerciseRepositoryImpl repository) {
    // A null return from the module method becomes a NullPointerException here rather than being
    // handed on to the caller.
    return Preconditions.checkNotNullFromProvides(module.provideExerciseRepository(repository));
  }
}
