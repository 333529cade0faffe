/*
 * Injects a LoginActivity from two providers. The UserFeatures value goes through
 * BaseActivity_MembersInjector into the inherited field. The LinkNavigator value is written
 * directly into the activity's navigator field.
 */
package de.landetro.authorization.ui.login;

import dagger.MembersInjector;

import de.landetro.common.data.UserFeatures;
import de.landetro.common.view.BaseActivity_MembersInjector;
import de.landetro.common.view.LinkNavigator;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<UserFeatures> userFeaturesProvider;

  private final Provider<LinkNavigator> navigatorProvider;

  public LoginActivity_MembersInjector(Provider<UserFeatures> userFeaturesProvider,
      Provider<LinkNavigator> navigatorProvider) {
    this.userFeaturesProvider = userFeaturesProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<UserFeatures> userFeaturesProvider,
      Provider<LinkNavigator> navigatorProvider) {
    return new LoginActivity_MembersInjector(userFeaturesProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The base-class field is filled before the subclass field. Both values are requested anew on
    // each injectMembers call.
    BaseActivity_MembersInjector.injectUserFeatures(instance, userFeaturesProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static helper that assigns a navigator without any provider. It relies on the navigator field
   * being accessible from this package.
   */
  public static void injectNavigator(LoginActivity instance, LinkNavigator navigator) {
    instance.navigator = navigator;
  }
}
