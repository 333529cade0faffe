/*
 * Lets code that asks for the UserTestToolRepository interface receive what
 * ApplicationModule.provideUserTestToolRepository makes from a UserTestToolRepositoryImpl. get()
 * resolves the implementation from its provider and passes it through the static helper, which
 * throws if the module hands back null.
 */
package de.landetro.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.android.feature.usertooltest.repository.UserTestToolRepository;
import de.landetro.android.feature.usertooltest.repository.UserTestToolRepositoryImpl;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserTestToolRepositoryFactory implements Factory<UserTestToolRepository> {
  private final ApplicationModule module;

  private final Provider<UserTestToolRepositoryImpl> repositoryProvider;

  public ApplicationModule_ProvideUserTestToolRepositoryFactory(ApplicationModule module,
      Provider<UserTestToolRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserTestToolRepository get() {
    // The implementation arrives already built by its own provider, so its dependencies are
    // satisfied there and not by this factory or the module.
    return provideUserTestToolRepository(module, repositoryProvider.get());
  }

  public static ApplicationModule_ProvideUserTestToolRepositoryFactory create(
      ApplicationModule module, Provider<UserTestToolRepositoryImpl> repositoryProvider) {
    return new ApplicationModule_ProvideUserTestToolRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Usable without a factory instance when a caller already holds the implementation. The module's
   * return value is still null-checked.
   */
  public static UserTestToolRepository provideUserTestToolRepository(ApplicationModule instance,
      UserTestToolRepositoryImpl repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserTestToolRepository(repository));
  }
}
