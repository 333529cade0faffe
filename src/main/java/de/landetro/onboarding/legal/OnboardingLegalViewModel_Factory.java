/*
 * Creates OnboardingLegalViewModel instances from providers of a User, a CrashManager and a
 * CommonRepository. Each get() call asks every provider again and passes the values to the
 * constructor in that order.
 */
package de.landetro.onboarding.legal;

import dagger.internal.Factory;

import de.landetro.common.data.User;
import de.landetro.common.data.manager.CrashManager;
import de.landetro.common.repository.CommonRepository;

import javax.inject.Provider;

public final class OnboardingLegalViewModel_Factory implements Factory<OnboardingLegalViewModel> {
  private final Provider<User> userProvider;

  private final Provider<CrashManager> managerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public OnboardingLegalViewModel_Factory(Provider<User> userProvider,
      Provider<CrashManager> managerProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.userProvider = userProvider;
    this.managerProvider = managerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public OnboardingLegalViewModel get() {
    // No instance is cached, so each call yields a distinct view model even when the providers
    // return shared dependencies.
    return newInstance(userProvider.get(), managerProvider.get(), commonRepositoryProvider.get());
  }

  public static OnboardingLegalViewModel_Factory create(Provider<User> userProvider,
      Provider<CrashManager> managerProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new OnboardingLegalViewModel_Factory(userProvider, managerProvider, commonRepositoryProvider);
  }

  /**
   * Static entry for building the view model from values that were already resolved, used by get()
   * itself.
   */
  public static OnboardingLegalViewModel newInstance(User user, CrashManager manager,
      CommonRepository commonRepository) {
    return new OnboardingLegalViewModel(user, manager, commonRepository);
  }
}
