/*
 * Builds BuyProductUseCase for Dagger by pulling a BillingRepository from its provider on every
 * get call and passing it to the constructor. newInstance holds the construction on its own, so a
 * component that already has the repository can create the use case directly.
 */
package de.landetro.paywall.domain.interceptor;

import dagger.internal.Factory;

import de.landetro.paywall.domain.repository.BillingRepository;

import javax.inject.Provider;

public final class BuyProductUseCase_Factory implements Factory<BuyProductUseCase> {
  private final Provider<BillingRepository> repositoryProvider;

  public BuyProductUseCase_Factory(Provider<BillingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BuyProductUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static BuyProductUseCase_Factory create(Provider<BillingRepository> repositoryProvider) {
    return new BuyProductUseCase_Factory(repositoryProvider);
  }

  public static BuyProductUseCase newInstance(BillingRepository repository) {
    return new BuyProductUseCase(repository);
  }
}
