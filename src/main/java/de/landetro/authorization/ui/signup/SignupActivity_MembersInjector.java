/*
 * Fills the injectable fields of a SignupActivity. injectMembers takes a UserFeatures and a
 * LinkNavigator from its two providers and writes them into the instance. The first value goes
 * through the base activity's own injector, so the inherited field is set by the base class's
 * code.
 */
package de.landetro.authorization.ui.signup;

import dagger.MembersInjector;

import de.landetro.common.data.UserFeatures;
import de.landetro.common.view.BaseActivity_MembersInjector;
import de.landetro.common.view.LinkNavigator;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignupActivity_MembersInjector implements MembersInjector<SignupActivity> {
  private final Provider<UserFeatures> userFeaturesProvider;

  private final Provider<LinkNavigator> navigatorProvider;

  public SignupActivity_MembersInjector(Provider<UserFeatures> userFeaturesProvider,
      Provider<LinkNavigator> navigatorProvider) {
    this.userFeaturesProvider = userFeaturesProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SignupActivity> create(Provider<UserFeatures> userFeaturesProvider,
      Provider<LinkNavigator> navigatorProvider) {
    return new SignupActivity_MembersInjector(userFeaturesProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SignupActivity instance) {
    // The providers are queried on every injectMembers call, and each call overwrites whatever
    // field values were there before.
    BaseActivity_MembersInjector.injectUserFeatures(instance, userFeaturesProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  // Static, so wiring code can set the field directly. It assigns without any checks, so a null
  // navigator is stored as is.
  public static void injectNavigator(SignupActivity instance, LinkNavigator navigator) {
    instance.navigator = navigator;
  }
}
