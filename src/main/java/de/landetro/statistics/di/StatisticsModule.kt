/*
 * Dagger module for statistics that holds one instance of each binding. It builds StatisticsApi
 * from the Retrofit instance in the graph and exposes StatisticsRepositoryImpl as
 * StatisticsRepository.
 */
package de.landetro.statistics.di

import dagger.Module
import dagger.Provides

import de.landetro.statistics.api.StatisticsApi
import de.landetro.statistics.repository.StatisticsRepository
import de.landetro.statistics.repository.StatisticsRepositoryImpl

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
internal class StatisticsModule {

    @Singleton
    @Provides
    fun provideStatisticsApi(retrofit: Retrofit): StatisticsApi {
        // Retrofit generates the implementation from the interface's annotations.
        return retrofit.create(StatisticsApi::class.java)
    }

    @Singleton
    @Provides
    fun provideStatisticsRepository(repository: StatisticsRepositoryImpl): StatisticsRepository {
        return repository
    }
}
