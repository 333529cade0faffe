/*
 * Fills the injectable fields of an OnboardingActivity on every injectMembers call, taking a fresh
 * value from a provider each time. The user features held by the base class are set first, then
 * the activity's own navigator.
 */
package de.landetro.onboarding;

import dagger.MembersInjector;

import de.landetro.common.data.UserFeatures;
import de.landetro.common.view.BaseActivity_MembersInjector;
import de.landetro.common.view.LinkNavigator;

import javax.inject.Provider;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<UserFeatures> userFeaturesProvider;

  private final Provider<LinkNavigator> navigatorProvider;

  public OnboardingActivity_MembersInjector(Provider<UserFeatures> userFeaturesProvider,
      Provider<LinkNavigator> navigatorProvider) {
    this.userFeaturesProvider = userFeaturesProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<UserFeatures> userFeaturesProvider, Provider<LinkNavigator> navigatorProvider) {
    return new OnboardingActivity_MembersInjector(userFeaturesProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // The inherited field is set first, through the base class's static helper, and the navigator
    // is assigned only after it.
    BaseActivity_MembersInjector.injectUserFeatures(instance, userFeaturesProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The field is written directly, so navigator must stay visible to this package. Because the
   * method is static, it can inject this one field on its own.
   */
  public static void injectNavigator(OnboardingActivity instance, LinkNavigator navigator) {
    instance.navigator = navigator;
  }
}
