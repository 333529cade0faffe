/*
 * Builds ChangePasswordUseCase instances: get fetches a ProfileRepository from the provider on
 * every call and passes it to newInstance.
 */
package de.landetro.profile.domain.interceptor;

import dagger.internal.Factory;

import de.landetro.profile.repository.ProfileRepository;

import javax.inject.Provider;

public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  private final Provider<ProfileRepository> repositoryProvider;

  public ChangePasswordUseCase_Factory(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ChangePasswordUseCase_Factory create(
      Provider<ProfileRepository> repositoryProvider) {
    return new ChangePasswordUseCase_Factory(repositoryProvider);
  }

  /**
   * Static so it can also be called with an already resolved repository.
   */
  public static ChangePasswordUseCase newInstance(ProfileRepository repository) {
    return new ChangePasswordUseCase(repository);
  }
}
