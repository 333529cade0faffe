/*
 * Creates SyncUserUseCase objects whose only dependency, a MainRepository, is taken from the
 * stored provider when get is called.
 */
package de.landetro.android.feature.main.domain.interactor;

import dagger.internal.Factory;

import de.landetro.android.feature.main.domain.repository.MainRepository;

import javax.inject.Provider;

public final class SyncUserUseCase_Factory implements Factory<SyncUserUseCase> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public SyncUserUseCase_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public SyncUserUseCase get() {
    return newInstance(mainRepositoryProvider.get());
  }

  public static SyncUserUseCase_Factory create(Provider<MainRepository> mainRepositoryProvider) {
    return new SyncUserUseCase_Factory(mainRepositoryProvider);
  }

  public static SyncUserUseCase newInstance(MainRepository mainRepository) {
    return new SyncUserUseCase(mainRepository);
  }
}
