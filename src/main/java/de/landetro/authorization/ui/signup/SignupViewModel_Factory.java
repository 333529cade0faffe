/*
 * Builds SignupViewModel instances for Dagger. Each get call asks the User and
 * AuthorizationRepository providers for values and passes them to newInstance, which runs the
 * constructor. The static create and newInstance let other wiring code build the factory, or build
 * the view model without providers.
 */
package de.landetro.authorization.ui.signup;

import dagger.internal.Factory;

import de.landetro.authorization.repository.AuthorizationRepository;
import de.landetro.common.data.User;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignupViewModel_Factory implements Factory<SignupViewModel> {
  private final Provider<User> userProvider;

  private final Provider<AuthorizationRepository> repositoryProvider;

  public SignupViewModel_Factory(Provider<User> userProvider,
      Provider<AuthorizationRepository> repositoryProvider) {
    this.userProvider = userProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignupViewModel get() {
    // The user provider is asked before the repository, which matches the constructor's argument
    // order.
    return newInstance(userProvider.get(), repositoryProvider.get());
  }

  public static SignupViewModel_Factory create(Provider<User> userProvider,
      Provider<AuthorizationRepository> repositoryProvider) {
    return new SignupViewModel_Factory(userProvider, repositoryProvider);
  }

  public static SignupViewModel newInstance(User user, AuthorizationRepository repository) {
    return new SignupViewModel(user, repository);
  }
}
