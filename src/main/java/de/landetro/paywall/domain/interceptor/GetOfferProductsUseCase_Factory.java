/*
 * Creates GetOfferProductsUseCase for Dagger: get asks the ProductsRepository provider for a
 * repository and passes it to newInstance, which calls the constructor. Each get yields a new use
 * case, while the repository may be shared or fresh depending on the provider's scope.
 */
package de.landetro.paywall.domain.interceptor;

import dagger.internal.Factory;

import de.landetro.paywall.domain.repository.ProductsRepository;

import javax.inject.Provider;

public final class GetOfferProductsUseCase_Factory implements Factory<GetOfferProductsUseCase> {
  private final Provider<ProductsRepository> repositoryProvider;

  public GetOfferProductsUseCase_Factory(Provider<ProductsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOfferProductsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetOfferProductsUseCase_Factory create(
      Provider<ProductsRepository> repositoryProvider) {
    return new GetOfferProductsUseCase_Factory(repositoryProvider);
  }

  public static GetOfferProductsUseCase newInstance(ProductsRepository repository) {
    return new GetOfferProductsUseCase(repository);
  }
}
