/*
 * Dagger module that provides the results API and repository as singletons. The API is generated
 * from the Retrofit instance in the graph, and the repository interface is served by the injected
 * ResultsRepositoryImpl.
 */
package de.landetro.results.di

import dagger.Module
import dagger.Provides
import de.landetro.results.api.ResultsApi
import de.landetro.results.repository.ResultsRepository
import de.landetro.results.repository.ResultsRepositoryImpl
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
internal class ResultsModule {

    @Provides
    @Singleton
    fun provideResultsApi(retrofit: Retrofit): ResultsApi =
        retrofit.create(ResultsApi::class.java)

    @Singleton
    @Provides
    fun provideResultsRepository(repository: ResultsRepositoryImpl): ResultsRepository =
        repository
}
