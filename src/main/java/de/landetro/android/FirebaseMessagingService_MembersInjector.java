/*
 * Fills the user and repository fields of a FirebaseMessagingService from two providers.
 * injectMembers calls get() on each provider once per call and passes the values to the static
 * setters. The setters write the fields directly, so those fields must be reachable from this
 * package.
 */
package de.landetro.android;

import dagger.MembersInjector;

import de.landetro.android.feature.main.domain.repository.MainRepository;
import de.landetro.common.data.User;

import javax.inject.Provider;

public final class FirebaseMessagingService_MembersInjector implements MembersInjector<FirebaseMessagingService> {
  private final Provider<User> userProvider;

  private final Provider<MainRepository> repositoryProvider;

  public FirebaseMessagingService_MembersInjector(Provider<User> userProvider,
      Provider<MainRepository> repositoryProvider) {
    this.userProvider = userProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<FirebaseMessagingService> create(Provider<User> userProvider,
      Provider<MainRepository> repositoryProvider) {
    return new FirebaseMessagingService_MembersInjector(userProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(FirebaseMessagingService instance) {
    // User is set first, then repository, each from its own provider.
    injectUser(instance, userProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a User can set the field without going through a
   * provider.
   */
  public static void injectUser(FirebaseMessagingService instance, User user) {
    instance.user = user;
  }

  public static void injectRepository(FirebaseMessagingService instance,
      MainRepository repository) {
    instance.repository = repository;
  }
}
