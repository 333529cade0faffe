/*
 * Creates SelmevoViewModel instances for the injection graph from a User, a SelmevoRepository, a
 * CommonRepository and a CoroutineDispatcher. get() pulls each dependency from its provider and
 * forwards them to newInstance(), which only calls the constructor. create() and newInstance() let
 * callers build the factory or the view model without going through get().
 */
package de.landetro.selmevo.presentation;

import dagger.internal.Factory;

import de.landetro.common.data.User;
import de.landetro.common.repository.CommonRepository;
import de.landetro.selmevo.repository.SelmevoRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Builds a new SelmevoViewModel on every get(). All four dependencies are resolved at that call,
 * not when the factory is created.
 */
public final class SelmevoViewModel_Factory implements Factory<SelmevoViewModel> {
  private final Provider<User> userProvider;

  private final Provider<SelmevoRepository> repositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SelmevoViewModel_Factory(Provider<User> userProvider,
      Provider<SelmevoRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userProvider = userProvider;
    this.repositoryProvider = repositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SelmevoViewModel get() {
    // Providers are queried in constructor-argument order: user, repository, common repository,
    // dispatcher. If any provider throws, creation stops before the constructor runs.
    return newInstance(userProvider.get(), repositoryProvider.get(), commonRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SelmevoViewModel_Factory create(Provider<User> userProvider,
      Provider<SelmevoRepository> repositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SelmevoViewModel_Factory(userProvider, repositoryProvider, commonRepositoryProvider, dispatcherProvider);
  }

  /**
   * Usable directly when all four dependencies are already in hand, bypassing the providers
   * entirely.
   */
  public static SelmevoViewModel newInstance(User user, SelmevoRepository repository,
      CommonRepository commonRepository, CoroutineDispatcher dispatcher) {
    return new SelmevoViewModel(user, repository, commonRepository, dispatcher);
  }
}
