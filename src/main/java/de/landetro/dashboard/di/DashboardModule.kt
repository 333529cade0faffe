/*
 * Dagger module that binds the dashboard API and repository as singletons. The API is created from
 * the shared Retrofit instance, and DashboardRepository requests resolve to the injected
 * DashboardRepositoryImpl.
 */
package de.landetro.dashboard.di

import dagger.Module
import dagger.Provides
import de.landetro.dashboard.api.DashboardApi
import de.landetro.dashboard.repository.DashboardRepository
import de.landetro.dashboard.repository.DashboardRepositoryImpl
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class DashboardModule {

    @Provides @Singleton fun provideDashboardApi(retrofit: Retrofit): DashboardApi = retrofit.create(DashboardApi::class.java)

    @Provides @Singleton fun provideDashboardRepository(repository: DashboardRepositoryImpl): DashboardRepository = repository

}
