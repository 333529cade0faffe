/*
 * Builds UserToolTestViewModel objects from providers of the user, its authentication, a client
 * repository, the test-tool repository and a remote-config test tool. The constructor and create
 * only store the providers, so nothing is resolved until get runs. get then takes one value from
 * each provider in constructor order and passes them to newInstance, which alone calls the view
 * model constructor.
 */
package de.landetro.android.feature.usertooltest.ui;

import dagger.internal.Factory;

import de.landetro.android.feature.usertooltest.repository.UserTestToolRepository;
import de.landetro.common.data.User;
import de.landetro.common.utils.RemoteConfigTestTool;
import de.landetro.core.data.ClientRepository;
import de.landetro.core.data.UserAuth;

import javax.inject.Provider;

public final class UserToolTestViewModel_Factory implements Factory<UserToolTestViewModel> {
  private final Provider<User> userProvider;

  private final Provider<UserAuth> userAuthProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<UserTestToolRepository> userTestToolRepositoryProvider;

  private final Provider<RemoteConfigTestTool> remoteConfigTestToolProvider;

  public UserToolTestViewModel_Factory(Provider<User> userProvider,
      Provider<UserAuth> userAuthProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<UserTestToolRepository> userTestToolRepositoryProvider,
      Provider<RemoteConfigTestTool> remoteConfigTestToolProvider) {
    this.userProvider = userProvider;
    this.userAuthProvider = userAuthProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.userTestToolRepositoryProvider = userTestToolRepositoryProvider;
    this.remoteConfigTestToolProvider = remoteConfigTestToolProvider;
  }

  @Override
  public UserToolTestViewModel get() {
    // Each call builds a fresh view model. A failing provider aborts construction before later
    // providers are asked.
    return newInstance(userProvider.get(), userAuthProvider.get(), clientRepositoryProvider.get(), userTestToolRepositoryProvider.get(), remoteConfigTestToolProvider.get());
  }

  /**
   * Static counterpart of the constructor, used to obtain the factory itself rather than a view
   * model.
   */
  public static UserToolTestViewModel_Factory create(Provider<User> userProvider,
      Provider<UserAuth> userAuthProvider, Provider<ClientRepository> clientRepositoryProvider,
      Provider<UserTestToolRepository> userTestToolRepositoryProvider,
      Provider<RemoteConfigTestTool> remoteConfigTestToolProvider) {
    return new UserToolTestViewModel_Factory(userProvider, userAuthProvider, clientRepositoryProvider, userTestToolRepositoryProvider, remoteConfigTestToolProvider);
  }

  /**
   * The five arguments are forwarded by position, so their order must match the
   * UserToolTestViewModel constructor.
   */
  public static UserToolTestViewModel newInstance(User user, UserAuth userAuth,
      ClientRepository clientRepository, UserTestToolRepository userTestToolRepository,
      RemoteConfigTestTool remoteConfigTestTool) {
    return new UserToolTestViewModel(user, userAuth, clientRepository, userTestToolRepository, remoteConfigTestTool);
  }
}
