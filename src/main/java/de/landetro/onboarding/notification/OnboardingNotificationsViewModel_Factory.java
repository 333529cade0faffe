/*
 * Builds OnboardingNotificationsViewModel instances for Dagger. create only stores the two
 * providers. Each get call pulls a User and a SettingsRepository from them and passes both to
 * newInstance, which calls the constructor directly.
 */
package de.landetro.onboarding.notification;

import dagger.internal.Factory;

import de.landetro.common.data.User;
import de.landetro.settings.repository.SettingsRepository;

import javax.inject.Provider;

public final class OnboardingNotificationsViewModel_Factory implements Factory<OnboardingNotificationsViewModel> {
  private final Provider<User> userProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public OnboardingNotificationsViewModel_Factory(Provider<User> userProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.userProvider = userProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public OnboardingNotificationsViewModel get() {
    // Providers are resolved at each call, not when the factory is built. Whether User and
    // SettingsRepository are fresh or shared is therefore decided by the providers' own bindings.
    return newInstance(userProvider.get(), settingsRepositoryProvider.get());
  }

  public static OnboardingNotificationsViewModel_Factory create(
      Provider<User> userProvider, Provider<SettingsRepository> settingsRepositoryProvider) {
    return new OnboardingNotificationsViewModel_Factory(userProvider, settingsRepositoryProvider);
  }

  /**
   * Static entry point, so other wiring can build the view model from instances it already holds
   * without going through a factory.
   */
  public static OnboardingNotificationsViewModel newInstance(User user,
      SettingsRepository settingsRepository) {
    return new OnboardingNotificationsViewModel(user, settingsRepository);
  }
}
