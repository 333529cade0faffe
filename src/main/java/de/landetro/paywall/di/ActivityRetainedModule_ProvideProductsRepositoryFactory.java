/*
 * Supplies the ProductsRepository binding for Dagger. get pulls a ProductsRepositoryImpl from its
 * provider and passes it through the module's provideProductsRepository, so callers asking for the
 * interface receive whatever that module method returns. create and the static
 * provideProductsRepository let a component either hold the factory or call the module directly.
 */
package de.landetro.paywall.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.paywall.data.repository.ProductsRepositoryImpl;
import de.landetro.paywall.domain.repository.ProductsRepository;

import javax.inject.Provider;

public final class ActivityRetainedModule_ProvideProductsRepositoryFactory implements Factory<ProductsRepository> {
  private final ActivityRetainedModule module;

  private final Provider<ProductsRepositoryImpl> repositoryProvider;

  public ActivityRetainedModule_ProvideProductsRepositoryFactory(ActivityRetainedModule module,
      Provider<ProductsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductsRepository get() {
    // The provider is asked on every get, so whether the same implementation is reused depends on
    // how that provider is scoped.
    return provideProductsRepository(module, repositoryProvider.get());
  }

  public static ActivityRetainedModule_ProvideProductsRepositoryFactory create(
      ActivityRetainedModule module, Provider<ProductsRepositoryImpl> repositoryProvider) {
    return new ActivityRetainedModule_ProvideProductsRepositoryFactory(module, repositoryProvider);
  }

  public static ProductsRepository provideProductsRepository(ActivityRetainedModule module,
      ProductsRepositoryImpl repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // keeping the binding non-nullable.
    return Preconditions.checkNotNullFromProvides(module.provideProductsRepository(repository));
  }
}
