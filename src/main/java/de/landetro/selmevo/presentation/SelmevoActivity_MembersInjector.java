/*
 * Fills the injected fields of an existing SelmevoActivity. injectMembers() sets the UserFeatures
 * field through the base activity's injector, then sets the LinkNavigator field directly. Each
 * provider is asked once per injection, so every call resolves both values anew.
 */
package de.landetro.selmevo.presentation;

import dagger.MembersInjector;

import de.landetro.common.data.UserFeatures;
import de.landetro.common.view.BaseActivity_MembersInjector;
import de.landetro.common.view.LinkNavigator;

import javax.inject.Provider;

public final class SelmevoActivity_MembersInjector implements MembersInjector<SelmevoActivity> {
  private final Provider<UserFeatures> userFeaturesProvider;

  private final Provider<LinkNavigator> navigatorProvider;

  public SelmevoActivity_MembersInjector(Provider<UserFeatures> userFeaturesProvider,
      Provider<LinkNavigator> navigatorProvider) {
    this.userFeaturesProvider = userFeaturesProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SelmevoActivity> create(
      Provider<UserFeatures> userFeaturesProvider, Provider<LinkNavigator> navigatorProvider) {
    return new SelmevoActivity_MembersInjector(userFeaturesProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SelmevoActivity instance) {
    // The inherited field is set first, through BaseActivity_MembersInjector, then this class's
    // own field. The static helpers let the same assignments be made without a provider.
    BaseActivity_MembersInjector.injectUserFeatures(instance, userFeaturesProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Assigns the field directly, so navigator must stay visible to this package in
   * SelmevoActivity.
   */
  public static void injectNavigator(SelmevoActivity instance, LinkNavigator navigator) {
    instance.navigator = navigator;
  }
}
