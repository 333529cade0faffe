/*
 * Builds DownloadUserDataUseCase instances: get fetches a ProfileRepository from the provider on
 * every call and passes it to newInstance.
 */
package de.landetro.profile.domain.interceptor;

import dagger.internal.Factory;

import de.landetro.profile.repository.ProfileRepository;

import javax.inject.Provider;

public final class DownloadUserDataUseCase_Factory implements Factory<DownloadUserDataUseCase> {
  private final Provider<ProfileRepository> repositoryProvider;

  public DownloadUserDataUseCase_Factory(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadUserDataUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DownloadUserDataUseCase_Factory create(
      Provider<ProfileRepository> repositoryProvider) {
    return new DownloadUserDataUseCase_Factory(repositoryProvider);
  }

  /**
   * Static so it can also be called with an already resolved repository.
   */
  public static DownloadUserDataUseCase newInstance(ProfileRepository repository) {
    return new DownloadUserDataUseCase(repository);
  }
}
