/*
 * Maps the StoreRepository interface to an implementation for Dagger. get fetches a
 * StoreRepositoryImpl from its provider and returns the module's provideStoreRepository result for
 * it. The static methods let a component build the factory with create or invoke the module method
 * without a factory instance.
 */
package de.landetro.paywall.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.paywall.data.repository.StoreRepositoryImpl;
import de.landetro.paywall.domain.repository.StoreRepository;

import javax.inject.Provider;

public final class PaywallModule_ProvideStoreRepositoryFactory implements Factory<StoreRepository> {
  private final PaywallModule module;

  private final Provider<StoreRepositoryImpl> repositoryProvider;

  public PaywallModule_ProvideStoreRepositoryFactory(PaywallModule module,
      Provider<StoreRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoreRepository get() {
    return provideStoreRepository(module, repositoryProvider.get());
  }

  public static PaywallModule_ProvideStoreRepositoryFactory create(PaywallModule module,
      Provider<StoreRepositoryImpl> repositoryProvider) {
    return new PaywallModule_ProvideStoreRepositoryFactory(module, repositoryProvider);
  }

  public static StoreRepository provideStoreRepository(PaywallModule module,
      StoreRepositoryImpl repository) {
    // Rejects a null return from the module with a NullPointerException, so injection never hands
    // out a null repository.
    return Preconditions.checkNotNullFromProvides(module.provideStoreRepository(repository));
  }
}
