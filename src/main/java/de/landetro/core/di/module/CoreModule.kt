/*
 * Supplies singleton bindings for the Retrofit-built AuthApi and for EnvironmentApi; building
 * AuthApi also stores it in LandetroAuthApiHolder.
 */
package de.landetro.core.di.module

import dagger.Module
import dagger.Provides

import de.landetro.core.data.api.AuthApi
import de.landetro.core.data.api.authentication.LandetroAuthApiHolder
import de.landetro.core.environment.EnvironmentApi
import de.landetro.core.environment.EnvironmentService

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class CoreModule {

    @Singleton
    @Provides
    fun provideLandetroCoreApi(retrofit: Retrofit, holder: LandetroAuthApiHolder): AuthApi {
        val api = retrofit.create(AuthApi::class.java)
        // Retrofit already needs the holder for LandetroAuthenticator, so the authenticator can
        // only reach AuthApi through the holder once this provider has run.
        holder.service = api
        return api
    }

    @Singleton
    @Provides
    fun provideEnvironmentApi(): EnvironmentApi = EnvironmentService()
}
