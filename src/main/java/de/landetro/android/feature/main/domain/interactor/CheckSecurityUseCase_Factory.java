/*
 * Builds CheckSecurityUseCase objects by fetching a MainRepository from the stored provider and
 * passing it to the use case constructor.
 */
package de.landetro.android.feature.main.domain.interactor;

import dagger.internal.Factory;

import de.landetro.android.feature.main.domain.repository.MainRepository;

import javax.inject.Provider;

public final class CheckSecurityUseCase_Factory implements Factory<CheckSecurityUseCase> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public CheckSecurityUseCase_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public CheckSecurityUseCase get() {
    return newInstance(mainRepositoryProvider.get());
  }

  public static CheckSecurityUseCase_Factory create(
      Provider<MainRepository> mainRepositoryProvider) {
    return new CheckSecurityUseCase_Factory(mainRepositoryProvider);
  }

  public static CheckSecurityUseCase newInstance(MainRepository mainRepository) {
    return new CheckSecurityUseCase(mainRepository);
  }
}
