/*
 * Supplies the DiscoverRepository interface by handing a DiscoverRepositoryImpl from its provider
 * to the module's provideDiscoverRepository. Consumers depend on the interface, while this factory
 * decides which implementation they receive. The module's result passes a null check before it is
 * returned.
 */
package de.landetro.discover.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.discover.repository.DiscoverRepository;
import de.landetro.discover.repository.DiscoverRepositoryImpl;

import javax.inject.Provider;

public final class DiscoverModule_ProvideDiscoverRepositoryFactory implements Factory<DiscoverRepository> {
  private final DiscoverModule module;

  private final Provider<DiscoverRepositoryImpl> repositoryProvider;

  public DiscoverModule_ProvideDiscoverRepositoryFactory(DiscoverModule module,
      Provider<DiscoverRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DiscoverRepository get() {
    // The implementation comes from repositoryProvider, so its construction and scope follow
    // DiscoverRepositoryImpl_Factory or whatever provider is wired in.
    return provideDiscoverRepository(module, repositoryProvider.get());
  }

  public static DiscoverModule_ProvideDiscoverRepositoryFactory create(DiscoverModule module,
      Provider<DiscoverRepositoryImpl> repositoryProvider) {
    return new DiscoverModule_ProvideDiscoverRepositoryFactory(module, repositoryProvider);
  }

  public static DiscoverRepository provideDiscoverRepository(DiscoverModule instance,
      DiscoverRepositoryImpl repository) {
    // checkNotNullFromProvides throws if the module method returns null, which keeps the non-null
    // binding contract.
    return Preconditions.checkNotNullFromProvides(instance.provideDiscoverRepository(repository));
  }
}
