/*
 * Supplies treatment dependencies to Dagger: the API is generated from an injected Retrofit, and
 * the repository interface resolves to its implementation.
 */
package de.landetro.treatment.di

import dagger.Module
import dagger.Provides
import de.landetro.treatment.api.TreatmentApi
import de.landetro.treatment.repository.TreatmentRepository
import de.landetro.treatment.repository.TreatmentRepositoryImpl
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class TreatmentModule {

    @Provides
    @Singleton
    fun provideTreatmentApi(retrofit: Retrofit): TreatmentApi {
        return retrofit.create(TreatmentApi::class.java)
    }

    @Provides
    @Singleton
    fun provideTreatmentRepository(repository: TreatmentRepositoryImpl): TreatmentRepository {
        return repository
    }
}
