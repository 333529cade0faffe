/*
 * Exposes MainRepositoryImpl as MainRepository by passing it through the application module's
 * provideMainRepository. get fetches the implementation from repositoryProvider and forwards it to
 * the static method. That method rejects a null result. Consumers therefore depend only on the
 * interface.
 */
package de.landetro.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.android.feature.main.data.repository.MainRepositoryImpl;
import de.landetro.android.feature.main.domain.repository.MainRepository;

import javax.inject.Provider;

public final class ApplicationModule_ProvideMainRepositoryFactory implements Factory<MainRepository> {
  private final ApplicationModule module;

  private final Provider<MainRepositoryImpl> repositoryProvider;

  public ApplicationModule_ProvideMainRepositoryFactory(ApplicationModule module,
      Provider<MainRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MainRepository get() {
    // Each get requests the implementation anew and calls the module again, so whether instances
    // are reused depends on repositoryProvider.
    return provideMainRepository(module, repositoryProvider.get());
  }

  public static ApplicationModule_ProvideMainRepositoryFactory create(ApplicationModule module,
      Provider<MainRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_ProvideMainRepositoryFactory(module, repositoryProvider);
  }

  public static MainRepository provideMainRepository(ApplicationModule instance,
      MainRepositoryImpl repository) {
    // A null return from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMainRepository(repository));
  }
}
