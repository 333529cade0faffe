/*
 * Injects the two fields of a MeldaRexActivity from providers held since construction, and
 * create() is an equivalent way to build the injector. injectMembers asks each provider for a
 * value on every call, so whether two activities share an instance depends only on how the
 * providers are bound.
 */
package de.landetro.onboarding.insight;

import dagger.MembersInjector;

import de.landetro.common.data.UserFeatures;
import de.landetro.common.view.BaseActivity_MembersInjector;
import de.landetro.common.view.LinkNavigator;

import javax.inject.Provider;

/**
 * Fills the fields of MeldaRexActivity, including the one declared on its base activity.
 */
public final class MeldaRexActivity_MembersInjector implements MembersInjector<MeldaRexActivity> {
  private final Provider<UserFeatures> userFeaturesProvider;

  private final Provider<LinkNavigator> navigatorProvider;

  public MeldaRexActivity_MembersInjector(Provider<UserFeatures> userFeaturesProvider,
      Provider<LinkNavigator> navigatorProvider) {
    this.userFeaturesProvider = userFeaturesProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MeldaRexActivity> create(
      Provider<UserFeatures> userFeaturesProvider, Provider<LinkNavigator> navigatorProvider) {
    return new MeldaRexActivity_MembersInjector(userFeaturesProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(MeldaRexActivity instance) {
    // The base activity's field is set first, through the base class's own injector, before the
    // field declared on MeldaRexActivity itself.
    BaseActivity_MembersInjector.injectUserFeatures(instance, userFeaturesProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(MeldaRexActivity instance,
      LinkNavigator navigator) {
    instance.navigator = navigator;
  }
}
