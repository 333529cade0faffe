/*
 * Fills the injectable userFeatures field of a BaseActivity that already exists, instead of
 * passing the value through a constructor. injectMembers takes one UserFeatures from the provider
 * and delegates to the static injectUserFeatures, which writes the field.
 */
package de.landetro.common.view;

import dagger.MembersInjector;

import de.landetro.common.data.UserFeatures;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<UserFeatures> userFeaturesProvider;

  public BaseActivity_MembersInjector(Provider<UserFeatures> userFeaturesProvider) {
    this.userFeaturesProvider = userFeaturesProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<UserFeatures> userFeaturesProvider) {
    return new BaseActivity_MembersInjector(userFeaturesProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectUserFeatures(instance, userFeaturesProvider.get());
  }

  public static void injectUserFeatures(BaseActivity instance, UserFeatures userFeatures) {
    // A direct field write from outside the class, so the userFeatures field cannot be private.
    instance.userFeatures = userFeatures;
  }
}
