/*
 * Builds NotificationsTroubleshootViewModel instances from five providers: a User, a
 * CountDownUtil, a FirebaseManager, a GooglePlayManager and a SettingsRepository. get resolves all
 * five on every call and forwards the values to newInstance, which invokes the view model
 * constructor with them in the same order. create and the public constructor are interchangeable
 * ways to build this factory. The factory keeps no result, so each get returns a new view model,
 * while reuse of the dependencies is up to the providers.
 */
package de.landetro.settings.ui.notifications.troubleshooting;

import dagger.internal.Factory;

import de.landetro.common.data.User;
import de.landetro.common.data.manager.FirebaseManager;
import de.landetro.common.data.manager.GooglePlayManager;
import de.landetro.common.utils.CountDownUtil;
import de.landetro.settings.repository.SettingsRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationsTroubleshootViewModel_Factory implements Factory<NotificationsTroubleshootViewModel> {
  private final Provider<User> userProvider;

  private final Provider<CountDownUtil> timerProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<GooglePlayManager> googlePlayManagerProvider;

  private final Provider<SettingsRepository> repositoryProvider;

  public NotificationsTroubleshootViewModel_Factory(Provider<User> userProvider,
      Provider<CountDownUtil> timerProvider, Provider<FirebaseManager> firebaseManagerProvider,
      Provider<GooglePlayManager> googlePlayManagerProvider,
      Provider<SettingsRepository> repositoryProvider) {
    this.userProvider = userProvider;
    this.timerProvider = timerProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.googlePlayManagerProvider = googlePlayManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationsTroubleshootViewModel get() {
    // Providers are resolved in this order: user, timer, Firebase manager, Google Play manager,
    // repository. A provider that throws stops construction before any later provider is asked and
    // before the view model exists.
    return newInstance(userProvider.get(), timerProvider.get(), firebaseManagerProvider.get(), googlePlayManagerProvider.get(), repositoryProvider.get());
  }

  public static NotificationsTroubleshootViewModel_Factory create(Provider<User> userProvider,
      Provider<CountDownUtil> timerProvider, Provider<FirebaseManager> firebaseManagerProvider,
      Provider<GooglePlayManager> googlePlayManagerProvider,
      Provider<SettingsRepository> repositoryProvider) {
    return new NotificationsTroubleshootViewModel_Factory(userProvider, timerProvider, firebaseManagerProvider, googlePlayManagerProvider, repositoryProvider);
  }

  public static NotificationsTroubleshootViewModel newInstance(User user, CountDownUtil timer,
      FirebaseManager firebaseManager, GooglePlayManager googlePlayManager,
      SettingsRepository repository) {
    // The argument order must match the view model constructor. All five parameters have distinct
    // types, so a swapped argument fails to compile instead of passing the wrong dependency.
    return new NotificationsTroubleshootViewModel(user, timer, firebaseManager, googlePlayManager, repository);
  }
}
