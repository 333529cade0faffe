/*
 * Yields ValidateVoucherUseCase instances for Dagger, each built by newInstance around a
 * StoreRepository taken from the provider when get is called. Because the provider is consulted
 * per call, repository sharing across instances follows that provider's scope rather than this
 * factory.
 */
package de.landetro.paywall.domain.interceptor;

import dagger.internal.Factory;

import de.landetro.paywall.domain.repository.StoreRepository;

import javax.inject.Provider;

public final class ValidateVoucherUseCase_Factory implements Factory<ValidateVoucherUseCase> {
  private final Provider<StoreRepository> repositoryProvider;

  public ValidateVoucherUseCase_Factory(Provider<StoreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ValidateVoucherUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ValidateVoucherUseCase_Factory create(
      Provider<StoreRepository> repositoryProvider) {
    return new ValidateVoucherUseCase_Factory(repositoryProvider);
  }

  public static ValidateVoucherUseCase newInstance(StoreRepository repository) {
    return new ValidateVoucherUseCase(repository);
  }
}
