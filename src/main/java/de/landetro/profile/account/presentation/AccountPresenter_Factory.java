/*
 * Builds AccountPresenter instances from a User and a ProfileNavigator. get asks each provider for
 * its value, user first and then navigator, and passes both to newInstance, which just calls the
 * constructor. create wraps a pair of providers in a new factory.
 */
package de.landetro.profile.account.presentation;

import dagger.internal.Factory;

import de.landetro.common.data.User;
import de.landetro.profile.presentation.navigation.ProfileNavigator;

import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final Provider<User> userProvider;

  private final Provider<ProfileNavigator> navigatorProvider;

  public AccountPresenter_Factory(Provider<User> userProvider,
      Provider<ProfileNavigator> navigatorProvider) {
    this.userProvider = userProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public AccountPresenter get() {
    // Providers are queried on every call, so whether two presenters share one User or navigator
    // depends on how those providers are scoped.
    return newInstance(userProvider.get(), navigatorProvider.get());
  }

  public static AccountPresenter_Factory create(Provider<User> userProvider,
      Provider<ProfileNavigator> navigatorProvider) {
    return new AccountPresenter_Factory(userProvider, navigatorProvider);
  }

  public static AccountPresenter newInstance(User user, ProfileNavigator navigator) {
    return new AccountPresenter(user, navigator);
  }
}
