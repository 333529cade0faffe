/*
 * Builds account view models from a user provider. get asks the provider for a user on each call
 * and passes it to newInstance, which calls the constructor, so every get returns a new view
 * model.
 */
package de.landetro.onboarding.account;

import dagger.internal.Factory;

import de.landetro.common.data.User;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingAccountViewModel_Factory implements Factory<OnboardingAccountViewModel> {
  private final Provider<User> userProvider;

  public OnboardingAccountViewModel_Factory(Provider<User> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public OnboardingAccountViewModel get() {
    return newInstance(userProvider.get());
  }

  public static OnboardingAccountViewModel_Factory create(Provider<User> userProvider) {
    return new OnboardingAccountViewModel_Factory(userProvider);
  }

  // Static entry point that takes a ready user and skips the provider.
  public static OnboardingAccountViewModel newInstance(User user) {
    return new OnboardingAccountViewModel(user);
  }
}
