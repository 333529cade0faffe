/*
 * Builds NotificationsSettingsViewModel instances from three providers: a User, a
 * SettingsRepository and a CoroutineDispatcher. get resolves each provider and passes the values
 * to newInstance, which calls the view model constructor. create is a static equivalent of the
 * public constructor. No result is cached here, so every get yields a new view model; whether the
 * dependencies are shared depends on the providers.
 */
package de.landetro.settings.ui.notifications;

import dagger.internal.Factory;

import de.landetro.common.data.User;
import de.landetro.settings.repository.SettingsRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationsSettingsViewModel_Factory implements Factory<NotificationsSettingsViewModel> {
  private final Provider<User> userProvider;

  private final Provider<SettingsRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public NotificationsSettingsViewModel_Factory(Provider<User> userProvider,
      Provider<SettingsRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userProvider = userProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NotificationsSettingsViewModel get() {
    // Providers are resolved left to right: user, repository, then dispatcher. If one throws, the
    // later ones are never asked.
    return newInstance(userProvider.get(), repositoryProvider.get(), dispatcherProvider.get());
  }

  public static NotificationsSettingsViewModel_Factory create(Provider<User> userProvider,
      Provider<SettingsRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new NotificationsSettingsViewModel_Factory(userProvider, repositoryProvider, dispatcherProvider);
  }

  public static NotificationsSettingsViewModel newInstance(User user,
      SettingsRepository repository, CoroutineDispatcher dispatcher) {
    // Being static, this lets callers that already hold the three dependencies build the view
    // model without any providers.
    return new NotificationsSettingsViewModel(user, repository, dispatcher);
  }
}
