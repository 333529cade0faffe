/*
 * Produces ColorsViewModel instances that depend only on UserFeatures. get() resolves the stored
 * provider and passes the result to newInstance, which calls the constructor. create() only wraps
 * the provider.
 */
package de.landetro.settings.ui.colors;

import dagger.internal.Factory;

import de.landetro.common.data.UserFeatures;

import javax.inject.Provider;

public final class ColorsViewModel_Factory implements Factory<ColorsViewModel> {
  private final Provider<UserFeatures> userFeaturesProvider;

  public ColorsViewModel_Factory(Provider<UserFeatures> userFeaturesProvider) {
    this.userFeaturesProvider = userFeaturesProvider;
  }

  @Override
  public ColorsViewModel get() {
    // Builds a new view model on each call, using a UserFeatures resolved at that moment.
    return newInstance(userFeaturesProvider.get());
  }

  public static ColorsViewModel_Factory create(Provider<UserFeatures> userFeaturesProvider) {
    return new ColorsViewModel_Factory(userFeaturesProvider);
  }

  public static ColorsViewModel newInstance(UserFeatures userFeatures) {
    return new ColorsViewModel(userFeatures);
  }
}
