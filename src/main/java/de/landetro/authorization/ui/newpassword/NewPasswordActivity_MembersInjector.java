/*
 * Injects a NewPasswordActivity from two providers. injectMembers passes the UserFeatures to the
 * base-activity injector, which fills the inherited field. It then stores the LinkNavigator in the
 * activity's own navigator field.
 */
package de.landetro.authorization.ui.newpassword;

import dagger.MembersInjector;

import de.landetro.common.data.UserFeatures;
import de.landetro.common.view.BaseActivity_MembersInjector;
import de.landetro.common.view.LinkNavigator;

import javax.inject.Provider;

public final class NewPasswordActivity_MembersInjector implements MembersInjector<NewPasswordActivity> {
  private final Provider<UserFeatures> userFeaturesProvider;

  private final Provider<LinkNavigator> navigatorProvider;

  public NewPasswordActivity_MembersInjector(Provider<UserFeatures> userFeaturesProvider,
      Provider<LinkNavigator> navigatorProvider) {
    this.userFeaturesProvider = userFeaturesProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<NewPasswordActivity> create(
      Provider<UserFeatures> userFeaturesProvider, Provider<LinkNavigator> navigatorProvider) {
    return new NewPasswordActivity_MembersInjector(userFeaturesProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(NewPasswordActivity instance) {
    // The inherited field comes first and the navigator second. Both providers are asked again on
    // every call, so values are not carried over between injections.
    BaseActivity_MembersInjector.injectUserFeatures(instance, userFeaturesProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static setter for the navigator that needs no provider. It writes the field directly, so the
   * field cannot be private.
   */
  public static void injectNavigator(NewPasswordActivity instance, LinkNavigator navigator) {
    instance.navigator = navigator;
  }
}
