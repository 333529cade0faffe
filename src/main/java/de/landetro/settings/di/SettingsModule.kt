/*
 * Supplies the Dagger graph with the settings feature's network API, created from the shared
 * Retrofit instance, and with its repository.
 */
package de.landetro.settings.di

import dagger.Module
import dagger.Provides

import de.landetro.settings.api.SettingsApi
import de.landetro.settings.repository.SettingsRepository
import de.landetro.settings.repository.SettingsRepositoryImpl

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class SettingsModule {

    @Provides
    @Singleton
    fun provideSettingsApi(retrofit: Retrofit): SettingsApi {
        return retrofit.create(SettingsApi::class.java)
    }

    @Provides
    @Singleton
    fun provideSettingsRepository(
        repository: SettingsRepositoryImpl
    ): SettingsRepository = repository
}
