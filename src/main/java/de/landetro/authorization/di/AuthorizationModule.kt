/*
 * A Dagger module that supplies singletons for the authorization layer: an AuthorizationApi
 * generated by Retrofit, and the AuthorizationRepository interface bound to its injected
 * implementation.
 */
package de.landetro.authorization.di

import dagger.Module
import dagger.Provides
import de.landetro.authorization.api.AuthorizationApi
import de.landetro.authorization.repository.AuthorizationRepository
import de.landetro.authorization.repository.AuthorizationRepositoryImpl
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@Module
class AuthorizationModule {

    @Provides
    @Singleton
    fun provideAuthorizationApi(retrofit: Retrofit) : AuthorizationApi {
        // The reified create extension takes AuthorizationApi from the declared return type.
        return retrofit.create()
    }

    @Provides
    @Singleton
    fun provideAuthorizationRepository(repository: AuthorizationRepositoryImpl) : AuthorizationRepository {
        return repository
    }
}
