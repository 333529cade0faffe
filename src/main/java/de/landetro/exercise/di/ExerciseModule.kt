/*
 * Binds the exercise feature into Dagger: Retrofit builds the ExerciseApi, and the injectable
 * ExerciseRepositoryImpl is exposed under its ExerciseRepository interface.
 */
package de.landetro.exercise.di

import dagger.Module
import dagger.Provides
import de.landetro.exercise.api.ExerciseApi
import de.landetro.exercise.data.repository.ExerciseRepository
import de.landetro.exercise.data.repository.ExerciseRepositoryImpl
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class ExerciseModule {

    @Singleton
    @Provides
    fun provideExerciseApi(retrofit: Retrofit): ExerciseApi =
            retrofit.create(ExerciseApi::class.java)

    @Singleton
    @Provides
    fun provideExerciseRepository(repository: ExerciseRepositoryImpl): ExerciseRepository = repository
}
