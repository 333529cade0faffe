/*
 * Supplies the Dagger bindings for insights: a Retrofit-generated InsightsApi and the
 * InsightsRepository interface backed by InsightsRepositoryImpl, each scoped as a singleton.
 */
package de.landetro.insights.di

import dagger.Module
import dagger.Provides
import de.landetro.insights.api.InsightsApi
import de.landetro.insights.repository.InsightsRepository
import de.landetro.insights.repository.InsightsRepositoryImpl
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class InsightsModule {

    @Provides
    @Singleton
    fun provideInsightsApi(retrofit: Retrofit): InsightsApi {
        return retrofit.create(InsightsApi::class.java)
    }

    @Provides
    @Singleton
    fun provideInsightsRepository(repository: InsightsRepositoryImpl): InsightsRepository {
        return repository
    }

}
