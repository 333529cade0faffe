package de.landetro.selmevo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.selmevo.repository.SelmevoRepository;
import de.landetro.selmevo.repository.SelmevoRepositoryImpl;

import javax.inject.Provider;

/**
 * Exposes the concrete SelmevoRepositoryImpl as the SelmevoRepository interface through the
 * module. Each get() resolves an Impl from its provider and passes it on, with no caching in this
 * factory.
 */
public final class SelmevoModule_ProvideSelmevoRepositoryFactory implements Factory<SelmevoRepository> {
  private final SelmevoModule module;

  private final Provider<SelmevoRepositoryImpl> repositoryProvider;

  public SelmevoModule_ProvideSelmevoRepositoryFactory(SelmevoModule module,
      Provider<SelmevoRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelmevoRepository get() {
    return provideSelmevoRepository(module, repositoryProvider.get());
  }

  public static SelmevoModule_ProvideSelmevoRepositoryFactory create(SelmevoModule module,
      Provider<SelmevoRepositoryImpl> repositoryProvider) {
    return new SelmevoModule_ProvideSelmevoRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Throws NullPointerException if the module hands back null instead of a repository.
   */
  public static SelmevoRepository provideSelmevoRepository(SelmevoModule instance,
      SelmevoRepositoryImpl repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSelmevoRepository(repository));
  }
}
