/*
 * Supplies GetHotlineNumberUseCase objects to Dagger: the factory keeps a provider for the
 * CommonRepository, and each get() call takes a repository from it and passes it to newInstance,
 * which calls the use case constructor.
 */
package de.landetro.common.domain.interceptor;

import dagger.internal.Factory;

import de.landetro.common.repository.CommonRepository;

import javax.inject.Provider;

public final class GetHotlineNumberUseCase_Factory implements Factory<GetHotlineNumberUseCase> {
  private final Provider<CommonRepository> repositoryProvider;

  public GetHotlineNumberUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetHotlineNumberUseCase get() {
    // A new use case is built on every call; only the repository may be shared, depending on what
    // the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetHotlineNumberUseCase_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new GetHotlineNumberUseCase_Factory(repositoryProvider);
  }

  public static GetHotlineNumberUseCase newInstance(CommonRepository repository) {
    return new GetHotlineNumberUseCase(repository);
  }
}
