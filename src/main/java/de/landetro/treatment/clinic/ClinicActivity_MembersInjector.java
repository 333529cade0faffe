/*
 * Fills the fields of a ClinicActivity that already exists, using two providers. The constructor
 * and create only store the providers, and no value is fetched until injectMembers runs. Each
 * injectMembers call asks each provider for a fresh value, so how the provider is bound decides
 * whether activities share an instance.
 */
package de.landetro.treatment.clinic;

import dagger.MembersInjector;

import de.landetro.common.data.UserFeatures;
import de.landetro.common.view.BaseActivity_MembersInjector;
import de.landetro.common.view.LinkNavigator;

import javax.inject.Provider;

/**
 * Sets ClinicActivity fields that cannot be passed through a constructor, because the activity
 * instance already exists.
 */
public final class ClinicActivity_MembersInjector implements MembersInjector<ClinicActivity> {
  private final Provider<UserFeatures> userFeaturesProvider;

  private final Provider<LinkNavigator> navigatorProvider;

  public ClinicActivity_MembersInjector(Provider<UserFeatures> userFeaturesProvider,
      Provider<LinkNavigator> navigatorProvider) {
    this.userFeaturesProvider = userFeaturesProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ClinicActivity> create(
      Provider<UserFeatures> userFeaturesProvider, Provider<LinkNavigator> navigatorProvider) {
    return new ClinicActivity_MembersInjector(userFeaturesProvider, navigatorProvider);
  }

  /**
   * The inherited user-features field is written first, through the BaseActivity helper, and then
   * the activity's own navigator, so one call fills the whole class hierarchy.
   */
  @Override
  public void injectMembers(ClinicActivity instance) {
    BaseActivity_MembersInjector.injectUserFeatures(instance, userFeaturesProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static, so a caller that already holds a navigator can set it without any provider. It writes
   * the field directly, so the field must stay reachable from this package.
   */
  public static void injectNavigator(ClinicActivity instance, LinkNavigator navigator) {
    instance.navigator = navigator;
  }
}
