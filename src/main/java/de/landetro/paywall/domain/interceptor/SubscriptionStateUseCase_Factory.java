/*
 * Provides SubscriptionStateUseCase to Dagger: get draws a StoreRepository from the provider and
 * hands it to newInstance, which builds a fresh use case on each call. The static create and
 * newInstance let a component choose between keeping this factory and constructing directly.
 */
package de.landetro.paywall.domain.interceptor;

import dagger.internal.Factory;

import de.landetro.paywall.domain.repository.StoreRepository;

import javax.inject.Provider;

public final class SubscriptionStateUseCase_Factory implements Factory<SubscriptionStateUseCase> {
  private final Provider<StoreRepository> repositoryProvider;

  public SubscriptionStateUseCase_Factory(Provider<StoreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubscriptionStateUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SubscriptionStateUseCase_Factory create(
      Provider<StoreRepository> repositoryProvider) {
    return new SubscriptionStateUseCase_Factory(repositoryProvider);
  }

  public static SubscriptionStateUseCase newInstance(StoreRepository repository) {
    return new SubscriptionStateUseCase(repository);
  }
}
