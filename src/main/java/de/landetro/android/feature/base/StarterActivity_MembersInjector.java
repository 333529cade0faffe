/*
 * Sets five dependency fields on a StarterActivity from Dagger providers. The constructor or
 * create stores one provider per dependency. injectMembers then asks each provider for a value and
 * passes it to the matching static setter, which writes it straight into the activity's field. The
 * static setters can also be called on their own to set a single field without going through the
 * providers.
 */
package de.landetro.android.feature.base;

import dagger.MembersInjector;

import de.landetro.authorization.repository.AuthorizationRepository;
import de.landetro.common.data.User;
import de.landetro.common.repository.CommonRepository;
import de.landetro.core.data.ClientRepository;
import de.landetro.core.data.UserAuth;

import javax.inject.Provider;

public final class StarterActivity_MembersInjector implements MembersInjector<StarterActivity> {
  /**
   * Providers are held instead of values, so every injectMembers call asks them again; whether the
   * same object comes back depends on the provider itself.
   */
  private final Provider<User> userProvider;

  private final Provider<UserAuth> userAuthProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public StarterActivity_MembersInjector(Provider<User> userProvider,
      Provider<UserAuth> userAuthProvider, Provider<ClientRepository> clientRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.userProvider = userProvider;
    this.userAuthProvider = userAuthProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  /**
   * Same as calling the constructor, but returns the injector typed as MembersInjector.
   */
  public static MembersInjector<StarterActivity> create(Provider<User> userProvider,
      Provider<UserAuth> userAuthProvider, Provider<ClientRepository> clientRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new StarterActivity_MembersInjector(userProvider, userAuthProvider, clientRepositoryProvider, authorizationRepositoryProvider, commonRepositoryProvider);
  }

  @Override
  public void injectMembers(StarterActivity instance) {
    injectUser(instance, userProvider.get());
    injectUserAuth(instance, userAuthProvider.get());
    injectClientRepository(instance, clientRepositoryProvider.get());
    injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
    injectCommonRepository(instance, commonRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so StarterActivity.user must be reachable from this package. There
   * is no null check, so a null argument is stored as is; the other setters below behave the same
   * way.
   */
  public static void injectUser(StarterActivity instance, User user) {
    instance.user = user;
  }

  public static void injectUserAuth(StarterActivity instance, UserAuth userAuth) {
    instance.userAuth = userAuth;
  }

  public static void injectClientRepository(StarterActivity instance,
      ClientRepository clientRepository) {
    instance.clientRepository = clientRepository;
  }

  public static void injectAuthorizationRepository(StarterActivity instance,
      AuthorizationRepository authorizationRepository) {
    instance.authorizationRepository = authorizationRepository;
  }

  public static void injectCommonRepository(StarterActivity instance,
      CommonRepository commonRepository) {
    instance.commonRepository = commonRepository;
  }
}
