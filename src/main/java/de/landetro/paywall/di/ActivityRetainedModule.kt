/*
 * Binds ProductsRepository to the injected ProductsRepositoryImpl. The binding has no scope, so
 * each injection gets a new instance with its own BillingClient.
 */
package de.landetro.paywall.di

import dagger.Module
import dagger.Provides

import de.landetro.paywall.data.repository.ProductsRepositoryImpl
import de.landetro.paywall.domain.repository.ProductsRepository

/**
 * A module to map the [ProductsRepository] to [ProductsRepositoryImpl].
 */
@Module
class ActivityRetainedModule {

    @Provides
    fun provideProductsRepository(repository: ProductsRepositoryImpl): ProductsRepository =
            repository

}
