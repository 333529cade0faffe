/*
 * Builds ProfilePresenter objects from seven providers: the user, its auth data, profile
 * navigation, profile loading, subscription state, hotline-number lookup and logout. The
 * constructor and create store the providers without resolving them. get queries each provider
 * once and passes the values to newInstance. newInstance is the single place here that calls the
 * presenter constructor.
 */
package de.landetro.profile.presentation;

import dagger.internal.Factory;

import de.landetro.common.data.User;
import de.landetro.common.domain.interceptor.GetHotlineNumberUseCase;
import de.landetro.common.domain.interceptor.GetProfileUseCase;
import de.landetro.core.data.UserAuth;
import de.landetro.paywall.domain.interceptor.SubscriptionStateUseCase;
import de.landetro.profile.domain.interceptor.LogoutUseCase;
import de.landetro.profile.presentation.navigation.ProfileNavigator;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<User> userProvider;

  private final Provider<UserAuth> userAuthProvider;

  private final Provider<ProfileNavigator> navigatorProvider;

  private final Provider<GetProfileUseCase> profileProvider;

  private final Provider<SubscriptionStateUseCase> subscriptionStateProvider;

  private final Provider<GetHotlineNumberUseCase> getHotlineNumberProvider;

  private final Provider<LogoutUseCase> logoutProvider;

  /**
   * Stores all seven providers. Their order here matches the order in which get resolves them.
   */
  public ProfilePresenter_Factory(Provider<User> userProvider, Provider<UserAuth> userAuthProvider,
      Provider<ProfileNavigator> navigatorProvider, Provider<GetProfileUseCase> profileProvider,
      Provider<SubscriptionStateUseCase> subscriptionStateProvider,
      Provider<GetHotlineNumberUseCase> getHotlineNumberProvider,
      Provider<LogoutUseCase> logoutProvider) {
    this.userProvider = userProvider;
    this.userAuthProvider = userAuthProvider;
    this.navigatorProvider = navigatorProvider;
    this.profileProvider = profileProvider;
    this.subscriptionStateProvider = subscriptionStateProvider;
    this.getHotlineNumberProvider = getHotlineNumberProvider;
    this.logoutProvider = logoutProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Resolves providers left to right in constructor-parameter order. A throwing provider stops
    // the call before the remaining providers are queried, and no presenter is returned. Each
    // successful call yields a new presenter.
    return newInstance(userProvider.get(), userAuthProvider.get(), navigatorProvider.get(), profileProvider.get(), subscriptionStateProvider.get(), getHotlineNumberProvider.get(), logoutProvider.get());
  }

  /**
   * Static counterpart of the constructor with the identical parameter list.
   */
  public static ProfilePresenter_Factory create(Provider<User> userProvider,
      Provider<UserAuth> userAuthProvider, Provider<ProfileNavigator> navigatorProvider,
      Provider<GetProfileUseCase> profileProvider,
      Provider<SubscriptionStateUseCase> subscriptionStateProvider,
      Provider<GetHotlineNumberUseCase> getHotlineNumberProvider,
      Provider<LogoutUseCase> logoutProvider) {
    return new ProfilePresenter_Factory(userProvider, userAuthProvider, navigatorProvider, profileProvider, subscriptionStateProvider, getHotlineNumberProvider, logoutProvider);
  }

  /**
   * Passes already-resolved dependencies unchanged to the presenter constructor, for use without
   * providers.
   */
  public static ProfilePresenter newInstance(User user, UserAuth userAuth,
      ProfileNavigator navigator, GetProfileUseCase gpuc, SubscriptionStateUseCase ssuc,
      GetHotlineNumberUseCase ghnuc, LogoutUseCase luc) {
    return new ProfilePresenter(user, userAuth, navigator, gpuc, ssuc, ghnuc, luc);
  }
}
