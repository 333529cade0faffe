/*
 * Fills OnboardingWelcomeFragment's injected fields. injectMembers pulls an EnvironmentApi and a
 * LinkNavigator from the held providers and passes them to the static setters, which assign the
 * fragment's fields directly.
 */
package de.landetro.onboarding.welcome;

import dagger.MembersInjector;

import de.landetro.common.view.LinkNavigator;
import de.landetro.core.environment.EnvironmentApi;

import javax.inject.Provider;

public final class OnboardingWelcomeFragment_MembersInjector implements MembersInjector<OnboardingWelcomeFragment> {
  private final Provider<EnvironmentApi> environmentApiProvider;

  private final Provider<LinkNavigator> navigatorProvider;

  public OnboardingWelcomeFragment_MembersInjector(
      Provider<EnvironmentApi> environmentApiProvider, Provider<LinkNavigator> navigatorProvider) {
    this.environmentApiProvider = environmentApiProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<OnboardingWelcomeFragment> create(
      Provider<EnvironmentApi> environmentApiProvider, Provider<LinkNavigator> navigatorProvider) {
    return new OnboardingWelcomeFragment_MembersInjector(environmentApiProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(OnboardingWelcomeFragment instance) {
    // Fields are set in a fixed order, environmentApi first and then navigator. Each injectMembers
    // call obtains new values from the providers, so injecting the same fragment again overwrites
    // both fields.
    injectEnvironmentApi(instance, environmentApiProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The static setters let code that already holds a value assign one field without a full
   * injector. They write the field directly, so it must not be private.
   */
  public static void injectEnvironmentApi(OnboardingWelcomeFragment instance,
      EnvironmentApi environmentApi) {
    instance.environmentApi = environmentApi;
  }

  public static void injectNavigator(OnboardingWelcomeFragment instance,
      LinkNavigator navigator) {
    instance.navigator = navigator;
  }
}
