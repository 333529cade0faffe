/*
 * Constructs PurchasedSubsUseCase for Dagger from a BillingRepository obtained from its provider.
 * Each get repeats the provider call and builds a new use case through newInstance. create only
 * wraps the given provider, and no repository is requested until get runs.
 */
package de.landetro.paywall.domain.interceptor;

import dagger.internal.Factory;

import de.landetro.paywall.domain.repository.BillingRepository;

import javax.inject.Provider;

public final class PurchasedSubsUseCase_Factory implements Factory<PurchasedSubsUseCase> {
  private final Provider<BillingRepository> repositoryProvider;

  public PurchasedSubsUseCase_Factory(Provider<BillingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PurchasedSubsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static PurchasedSubsUseCase_Factory create(
      Provider<BillingRepository> repositoryProvider) {
    return new PurchasedSubsUseCase_Factory(repositoryProvider);
  }

  public static PurchasedSubsUseCase newInstance(BillingRepository repository) {
    return new PurchasedSubsUseCase(repository);
  }
}
