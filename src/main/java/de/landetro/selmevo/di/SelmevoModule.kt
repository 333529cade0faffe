/*
 * Dagger module that supplies three singletons: a Retrofit-backed API, the repository interface
 * bound to its implementation, and the IO dispatcher as the CoroutineDispatcher.
 */
package de.landetro.selmevo.di

import dagger.Module
import dagger.Provides

import de.landetro.selmevo.api.SelmevoApi
import de.landetro.selmevo.repository.SelmevoRepository
import de.landetro.selmevo.repository.SelmevoRepositoryImpl

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import retrofit2.Retrofit

@Module
class SelmevoModule {

    @Provides
    @Singleton
    fun provideSelmevoApi(retrofit: Retrofit): SelmevoApi {
        // Retrofit builds the API implementation from the interface's annotations, so the Retrofit
        // instance must be provided elsewhere in the graph.
        return retrofit.create(SelmevoApi::class.java)
    }

    /**
     * Binds the interface to SelmevoRepositoryImpl, which Dagger must construct itself.
     */
    @Provides
    @Singleton
    fun provideSelmevoRepository(
        repository: SelmevoRepositoryImpl
    ): SelmevoRepository = repository

    /**
     * Every unqualified CoroutineDispatcher injection from this module receives Dispatchers.IO.
     */
    @Provides
    @Singleton
    fun provideDispatchers(): CoroutineDispatcher = Dispatchers.IO
}
