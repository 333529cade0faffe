/*
 * Dagger module that provides the Retrofit-created API client and the questions repository
 * implementation as singletons.
 */
package de.landetro.gallalix.di

import dagger.Module
import dagger.Provides

import de.landetro.gallalix.api.GallalixApi
import de.landetro.gallalix.repository.QuestionsRepository
import de.landetro.gallalix.repository.QuestionsRepositoryImpl

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
class GallalixModule {
    @Provides
    @Singleton
    fun provideGallalixApi(retrofit: Retrofit): GallalixApi = retrofit.create(GallalixApi::class.java)

    @Provides
    @Singleton
    fun provideQuestionsRepository(repository: QuestionsRepositoryImpl): QuestionsRepository {
        return repository
    }
}
