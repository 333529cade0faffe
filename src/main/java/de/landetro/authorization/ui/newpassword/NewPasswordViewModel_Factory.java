/*
 * Creates NewPasswordViewModel objects. The constructor keeps four providers: user, authorization
 * repository, common repository and SyncUserUseCase. Each get() reads them once in that order and
 * forwards the values to newInstance, which invokes the view model's constructor.
 */
package de.landetro.authorization.ui.newpassword;

import dagger.internal.Factory;

import de.landetro.authorization.repository.AuthorizationRepository;
import de.landetro.common.data.User;
import de.landetro.common.domain.interceptor.SyncUserUseCase;
import de.landetro.common.repository.CommonRepository;

import javax.inject.Provider;

public final class NewPasswordViewModel_Factory implements Factory<NewPasswordViewModel> {
  private final Provider<User> userProvider;

  private final Provider<AuthorizationRepository> repositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<SyncUserUseCase> syncUserUseCaseProvider;

  public NewPasswordViewModel_Factory(Provider<User> userProvider,
      Provider<AuthorizationRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<SyncUserUseCase> syncUserUseCaseProvider) {
    this.userProvider = userProvider;
    this.repositoryProvider = repositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.syncUserUseCaseProvider = syncUserUseCaseProvider;
  }

  @Override
  public NewPasswordViewModel get() {
    // A new view model is built on every call. Any sharing of the user, repositories or use case
    // comes only from how their providers are scoped.
    return newInstance(userProvider.get(), repositoryProvider.get(), commonRepositoryProvider.get(), syncUserUseCaseProvider.get());
  }

  public static NewPasswordViewModel_Factory create(Provider<User> userProvider,
      Provider<AuthorizationRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<SyncUserUseCase> syncUserUseCaseProvider) {
    return new NewPasswordViewModel_Factory(userProvider, repositoryProvider, commonRepositoryProvider, syncUserUseCaseProvider);
  }

  /**
   * Parameter order follows NewPasswordViewModel's constructor: user, authorization repository,
   * common repository, then SyncUserUseCase. Swapping two arguments of different types would fail
   * to compile rather than silently misbind.
   */
  public static NewPasswordViewModel newInstance(User user, AuthorizationRepository repository,
      CommonRepository commonRepository, SyncUserUseCase syncUserUseCase) {
    return new NewPasswordViewModel(user, repository, commonRepository, syncUserUseCase);
  }
}
