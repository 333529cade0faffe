/*
 * Produces UniversalLinkUseCase objects, each built with a MainRepository that get fetches from
 * the stored provider.
 */
package de.landetro.android.feature.main.domain.interactor;

import dagger.internal.Factory;

import de.landetro.android.feature.main.domain.repository.MainRepository;

import javax.inject.Provider;

public final class UniversalLinkUseCase_Factory implements Factory<UniversalLinkUseCase> {
  private final Provider<MainRepository> repositoryProvider;

  public UniversalLinkUseCase_Factory(Provider<MainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UniversalLinkUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UniversalLinkUseCase_Factory create(Provider<MainRepository> repositoryProvider) {
    return new UniversalLinkUseCase_Factory(repositoryProvider);
  }

  public static UniversalLinkUseCase newInstance(MainRepository repository) {
    return new UniversalLinkUseCase(repository);
  }
}
