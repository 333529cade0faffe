/*
 * Dagger module that creates the profile network API from the injected Retrofit instance and binds
 * the repository interface to its implementation, each as a singleton.
 */
package de.landetro.profile.di

import dagger.Module
import dagger.Provides

import de.landetro.profile.api.ProfileApi
import de.landetro.profile.repository.ProfileRepository
import de.landetro.profile.repository.ProfileRepositoryImpl

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class ProfileModule {

    @Provides
    @Singleton
    fun provideProfileApi(retrofit: Retrofit): ProfileApi = retrofit.create(ProfileApi::class.java)

    @Provides
    @Singleton
    fun provideProfileRepository(
        repository: ProfileRepositoryImpl
    ): ProfileRepository = repository
}
