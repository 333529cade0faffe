/*
 * Supplies the ProfileRepository binding: get asks the provider for a ProfileRepositoryImpl and
 * gives it to the module's provideProfileRepository. The requested type is the implementation,
 * while callers receive the interface type. Each get call asks the provider again.
 */
package de.landetro.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.profile.repository.ProfileRepository;
import de.landetro.profile.repository.ProfileRepositoryImpl;

import javax.inject.Provider;

public final class ProfileModule_ProvideProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final ProfileModule module;

  private final Provider<ProfileRepositoryImpl> repositoryProvider;

  public ProfileModule_ProvideProfileRepositoryFactory(ProfileModule module,
      Provider<ProfileRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileRepository get() {
    return provideProfileRepository(module, repositoryProvider.get());
  }

  public static ProfileModule_ProvideProfileRepositoryFactory create(ProfileModule module,
      Provider<ProfileRepositoryImpl> repositoryProvider) {
    return new ProfileModule_ProvideProfileRepositoryFactory(module, repositoryProvider);
  }

  public static ProfileRepository provideProfileRepository(ProfileModule instance,
      ProfileRepositoryImpl repository) {
    // A null return from the module method is turned into an exception here, so null is never
    // handed out as the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(repository));
  }
}
