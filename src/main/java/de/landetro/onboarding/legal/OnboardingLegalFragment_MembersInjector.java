/*
 * Injects the single LinkNavigator field of an OnboardingLegalFragment. injectMembers asks the
 * provider for a value on each call, and the static injectNavigator lets a caller assign a
 * navigator it already holds without a provider.
 */
package de.landetro.onboarding.legal;

import dagger.MembersInjector;

import de.landetro.common.view.LinkNavigator;

import javax.inject.Provider;

public final class OnboardingLegalFragment_MembersInjector implements MembersInjector<OnboardingLegalFragment> {
  private final Provider<LinkNavigator> navigatorProvider;

  public OnboardingLegalFragment_MembersInjector(Provider<LinkNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<OnboardingLegalFragment> create(
      Provider<LinkNavigator> navigatorProvider) {
    return new OnboardingLegalFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(OnboardingLegalFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(OnboardingLegalFragment instance, LinkNavigator navigator) {
    // Writes the field directly, so the field must stay visible to this package.
    instance.navigator = navigator;
  }
}
