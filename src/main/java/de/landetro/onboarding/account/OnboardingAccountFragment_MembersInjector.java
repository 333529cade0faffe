/*
 * Injects the link navigator into an account fragment. The constructor or create keeps a provider,
 * and injectMembers takes one navigator from it per call. It hands that navigator to
 * injectNavigator, which writes it straight into the fragment's field.
 */
package de.landetro.onboarding.account;

import dagger.MembersInjector;

import de.landetro.common.view.LinkNavigator;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingAccountFragment_MembersInjector implements MembersInjector<OnboardingAccountFragment> {
  private final Provider<LinkNavigator> navigatorProvider;

  public OnboardingAccountFragment_MembersInjector(Provider<LinkNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<OnboardingAccountFragment> create(
      Provider<LinkNavigator> navigatorProvider) {
    return new OnboardingAccountFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(OnboardingAccountFragment instance) {
    // The provider is asked again on every injection, so whether two fragments share a navigator
    // depends on how its binding is scoped.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(OnboardingAccountFragment instance, LinkNavigator navigator) {
    // A direct field write, so the fragment's navigator field must be visible from this package.
    instance.navigator = navigator;
  }
}
