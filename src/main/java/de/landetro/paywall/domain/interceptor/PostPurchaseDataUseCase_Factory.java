/*
 * Produces PostPurchaseDataUseCase for Dagger. get takes a StoreRepository from its provider and
 * constructs the use case with it through newInstance, so every call returns a new instance.
 * create wraps a provider in this factory, and newInstance serves callers that hold the repository
 * already.
 */
package de.landetro.paywall.domain.interceptor;

import dagger.internal.Factory;

import de.landetro.paywall.domain.repository.StoreRepository;

import javax.inject.Provider;

public final class PostPurchaseDataUseCase_Factory implements Factory<PostPurchaseDataUseCase> {
  private final Provider<StoreRepository> repositoryProvider;

  public PostPurchaseDataUseCase_Factory(Provider<StoreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostPurchaseDataUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static PostPurchaseDataUseCase_Factory create(
      Provider<StoreRepository> repositoryProvider) {
    return new PostPurchaseDataUseCase_Factory(repositoryProvider);
  }

  public static PostPurchaseDataUseCase newInstance(StoreRepository repository) {
    return new PostPurchaseDataUseCase(repository);
  }
}
