/*
 * Creates SettingsViewModel objects from a UserAuthFeatures and an EnvironmentApi. The providers
 * are stored at construction and read only inside get(). get() resolves both and passes them to
 * newInstance, which is the only place in this class that calls the view model's constructor.
 */
package de.landetro.settings.ui;

import dagger.internal.Factory;

import de.landetro.core.data.UserAuthFeatures;
import de.landetro.core.environment.EnvironmentApi;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<UserAuthFeatures> userAuthFeaturesProvider;

  private final Provider<EnvironmentApi> environmentApiProvider;

  public SettingsViewModel_Factory(Provider<UserAuthFeatures> userAuthFeaturesProvider,
      Provider<EnvironmentApi> environmentApiProvider) {
    this.userAuthFeaturesProvider = userAuthFeaturesProvider;
    this.environmentApiProvider = environmentApiProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Returns a new SettingsViewModel on every call, since this class caches nothing.
    return newInstance(userAuthFeaturesProvider.get(), environmentApiProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<UserAuthFeatures> userAuthFeaturesProvider,
      Provider<EnvironmentApi> environmentApiProvider) {
    return new SettingsViewModel_Factory(userAuthFeaturesProvider, environmentApiProvider);
  }

  public static SettingsViewModel newInstance(UserAuthFeatures userAuthFeatures,
      EnvironmentApi environmentApi) {
    return new SettingsViewModel(userAuthFeatures, environmentApi);
  }
}
