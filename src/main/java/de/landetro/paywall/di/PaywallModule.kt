/*
 * Creates PaywallApi from the injected Retrofit and binds StoreRepository to StoreRepositoryImpl.
 * Both are @Singleton, so each component shares one instance of each.
 */
package de.landetro.paywall.di

import dagger.Module
import dagger.Provides

import de.landetro.paywall.api.PaywallApi
import de.landetro.paywall.data.repository.StoreRepositoryImpl
import de.landetro.paywall.domain.repository.StoreRepository

import javax.inject.Singleton

import retrofit2.Retrofit

/**
 * The paywall module define the relation between [StoreRepositoryImpl] and [StoreRepository].
 */
@Module
class PaywallModule {

    /**
     * retrofit.create builds the PaywallApi implementation from the interface.
     */
    @Provides
    @Singleton
    fun providePaywallApi(retrofit: Retrofit): PaywallApi =
            retrofit.create(PaywallApi::class.java)

    @Provides
    @Singleton
    fun provideStoreRepository(repository: StoreRepositoryImpl): StoreRepository =
            repository
}
