/*
 * Presents ClientRepositoryImpl as a ClientRepository through the application module. get pulls
 * the implementation from repositoryProvider and hands it to the static provideClientRepository.
 * That method returns the module's result only if it is not null. The static form lets callers
 * that already have an implementation skip building a factory.
 */
package de.landetro.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.core.data.ClientRepository;
import de.landetro.core.data.ClientRepositoryImpl;

import javax.inject.Provider;

public final class ApplicationModule_ProvideClientRepositoryFactory implements Factory<ClientRepository> {
  private final ApplicationModule module;

  private final Provider<ClientRepositoryImpl> repositoryProvider;

  public ApplicationModule_ProvideClientRepositoryFactory(ApplicationModule module,
      Provider<ClientRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClientRepository get() {
    // Nothing is cached, so every get resolves the implementation and calls the module again.
    return provideClientRepository(module, repositoryProvider.get());
  }

  public static ApplicationModule_ProvideClientRepositoryFactory create(ApplicationModule module,
      Provider<ClientRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_ProvideClientRepositoryFactory(module, repositoryProvider);
  }

  public static ClientRepository provideClientRepository(ApplicationModule instance,
      ClientRepositoryImpl repository) {
    // A null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideClientRepository(repository));
  }
}
