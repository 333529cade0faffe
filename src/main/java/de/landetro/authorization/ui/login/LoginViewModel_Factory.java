/*
 * Creates LoginViewModel objects. The constructor stores four providers: user, crash manager,
 * authorization repository and common repository. Every get() reads each provider once, in that
 * order, and hands the results to newInstance, which calls the view model's constructor.
 */
package de.landetro.authorization.ui.login;

import dagger.internal.Factory;

import de.landetro.authorization.repository.AuthorizationRepository;
import de.landetro.common.data.User;
import de.landetro.common.data.manager.CrashManager;
import de.landetro.common.repository.CommonRepository;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<User> userProvider;

  private final Provider<CrashManager> crashManagerProvider;

  private final Provider<AuthorizationRepository> repositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public LoginViewModel_Factory(Provider<User> userProvider,
      Provider<CrashManager> crashManagerProvider,
      Provider<AuthorizationRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.userProvider = userProvider;
    this.crashManagerProvider = crashManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Nothing is cached here, so each call yields a new LoginViewModel. The objects passed in may
    // still be shared if their providers are scoped.
    return newInstance(userProvider.get(), crashManagerProvider.get(), repositoryProvider.get(), commonRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<User> userProvider,
      Provider<CrashManager> crashManagerProvider,
      Provider<AuthorizationRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new LoginViewModel_Factory(userProvider, crashManagerProvider, repositoryProvider, commonRepositoryProvider);
  }

  /**
   * Argument order must match LoginViewModel's constructor, which takes the user first and the
   * common repository last.
   */
  public static LoginViewModel newInstance(User user, CrashManager crashManager,
      AuthorizationRepository repository, CommonRepository commonRepository) {
    return new LoginViewModel(user, crashManager, repository, commonRepository);
  }
}
