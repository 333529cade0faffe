/*
 * Supplies AuthorizationRepository to the Dagger graph. get takes an AuthorizationRepositoryImpl
 * from its provider and hands it to AuthorizationModule.provideAuthorizationRepository, which
 * returns it under the interface type. The static provideAuthorizationRepository can also be
 * called directly with an existing impl. Either route throws NullPointerException if the module
 * returns null.
 */
package de.landetro.authorization.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.authorization.repository.AuthorizationRepository;
import de.landetro.authorization.repository.AuthorizationRepositoryImpl;

import javax.inject.Provider;

public final class AuthorizationModule_ProvideAuthorizationRepositoryFactory implements Factory<AuthorizationRepository> {
  private final AuthorizationModule module;

  private final Provider<AuthorizationRepositoryImpl> repositoryProvider;

  public AuthorizationModule_ProvideAuthorizationRepositoryFactory(AuthorizationModule module,
      Provider<AuthorizationRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuthorizationRepository get() {
    // The impl provider is queried on every get, so whether callers share one repository depends
    // on that provider's scope.
    return provideAuthorizationRepository(module, repositoryProvider.get());
  }

  public static AuthorizationModule_ProvideAuthorizationRepositoryFactory create(
      AuthorizationModule module, Provider<AuthorizationRepositoryImpl> repositoryProvider) {
    // Equivalent to the constructor; neither resolves a repository until get is called.
    return new AuthorizationModule_ProvideAuthorizationRepositoryFactory(module, repositoryProvider);
  }

  public static AuthorizationRepository provideAuthorizationRepository(AuthorizationModule module,
      AuthorizationRepositoryImpl repository) {
    return Preconditions.checkNotNullFromProvides(module.provideAuthorizationRepository(repository));
  }
}
