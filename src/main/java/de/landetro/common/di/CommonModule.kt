package de.landetro.common.di

import dagger.Module
import dagger.Provides

import de.landetro.common.api.CommonApi
import de.landetro.common.repository.CommonRepository
import de.landetro.common.repository.CommonRepositoryImpl

import javax.inject.Singleton

import retrofit2.Retrofit

/**
 * Dagger module for providing [CommonApi] and [CommonRepository] dependencies.
 *
 */
@Module
class CommonModule {

    /**
     * Provides a singleton instance of [CommonApi].
     *
     * This function uses Retrofit to create an instance of [CommonApi].
     *
     * @param retrofit The Retrofit instance to be used for creating the API.
     * @return A singleton instance of [CommonApi].
     */
    @Provides
    @Singleton
    fun provideCommonApi(retrofit: Retrofit): CommonApi =
        retrofit.create(CommonApi::class.java)

    /**
     * Provides a singleton instance of [CommonRepository].
     *
     * This function provides an implementation of [CommonRepository] that can be used
     * throughout the application.
     *
     * @param repository The [CommonRepositoryImpl] instance to be used as the
     *                   [CommonRepository] implementation.
     * @return A singleton instance of [CommonRepository].
     */
    @Provides
    @Singleton
    fun provideCommonRepository(
        repository: CommonRepositoryImpl
    ): CommonRepository = repository
}
