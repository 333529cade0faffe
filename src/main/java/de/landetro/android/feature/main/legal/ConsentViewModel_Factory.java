/*
 * Creates ConsentViewModel instances from three providers: the user, a crash manager and the
 * common repository. get fetches one value from each provider in that order and passes them to
 * newInstance, which calls the ConsentViewModel constructor with the same order.
 */
package de.landetro.android.feature.main.legal;

import dagger.internal.Factory;

import de.landetro.common.data.User;
import de.landetro.common.data.manager.CrashManager;
import de.landetro.common.repository.CommonRepository;

import javax.inject.Provider;

public final class ConsentViewModel_Factory implements Factory<ConsentViewModel> {
  /**
   * Each get call asks all three providers again, because only the providers are stored.
   */
  private final Provider<User> userProvider;

  private final Provider<CrashManager> crashManagerProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  public ConsentViewModel_Factory(Provider<User> userProvider,
      Provider<CrashManager> crashManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    this.userProvider = userProvider;
    this.crashManagerProvider = crashManagerProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public ConsentViewModel get() {
    return newInstance(userProvider.get(), crashManagerProvider.get(), commonRepositoryProvider.get());
  }

  public static ConsentViewModel_Factory create(Provider<User> userProvider,
      Provider<CrashManager> crashManagerProvider,
      Provider<CommonRepository> commonRepositoryProvider) {
    return new ConsentViewModel_Factory(userProvider, crashManagerProvider, commonRepositoryProvider);
  }

  /**
   * The parameter order here and in get must stay in line with the ConsentViewModel constructor.
   */
  public static ConsentViewModel newInstance(User user, CrashManager crashManager,
      CommonRepository commonRepository) {
    return new ConsentViewModel(user, crashManager, commonRepository);
  }
}
