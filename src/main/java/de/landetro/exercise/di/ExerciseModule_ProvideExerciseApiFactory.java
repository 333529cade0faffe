/*
 * Supplies the ExerciseApi to Dagger. It asks the Retrofit provider for an instance and hands that
 * to the module's provideExerciseApi method. Nothing is cached here, so each get() repeats both
 * steps.
 */
package de.landetro.exercise.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.exercise.api.ExerciseApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ExerciseModule_ProvideExerciseApiFactory implements Factory<ExerciseApi> {
  private final ExerciseModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ExerciseModule_ProvideExerciseApiFactory(ExerciseModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExerciseApi get() {
    return provideExerciseApi(module, retrofitProvider.get());
  }

  public static ExerciseModule_ProvideExerciseApiFactory create(ExerciseModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ExerciseModule_ProvideExerciseApiFactory(module, retrofitProvider);
  }

  public static ExerciseApi provideExerciseApi(ExerciseModule module, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null ExerciseApi.
    return Preconditions.checkNotNullFromProvides(module.provideExerciseApi(retrofit));
  }
}
