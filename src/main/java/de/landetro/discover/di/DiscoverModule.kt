/*
 * Dagger module for the discover feature. It builds DiscoverApi from the injected Retrofit
 * instance and provides DiscoverRepositoryImpl wherever DiscoverRepository is requested, with one
 * instance of each per component.
 */
package de.landetro.discover.di

import dagger.Module
import dagger.Provides
import de.landetro.discover.api.DiscoverApi
import de.landetro.discover.repository.DiscoverRepository
import de.landetro.discover.repository.DiscoverRepositoryImpl
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class DiscoverModule {

    @Provides
    @Singleton
    fun provideDiscoverApi(retrofit: Retrofit): DiscoverApi = retrofit
        .create(DiscoverApi::class.java)

    @Provides
    @Singleton
    fun provideDiscoverRepository(repository: DiscoverRepositoryImpl): DiscoverRepository =
        repository


}
