/*
 * Builds SeenInsightsViewModel objects. get pulls a User and an InsightsRepository from their
 * providers and passes both to newInstance, which calls the constructor. Each get call produces a
 * new view model. newInstance is static, so callers holding both values can build one without the
 * providers.
 */
package de.landetro.insights.ui.insights;

import dagger.internal.Factory;

import de.landetro.common.data.User;
import de.landetro.insights.repository.InsightsRepository;

import javax.inject.Provider;

public final class SeenInsightsViewModel_Factory implements Factory<SeenInsightsViewModel> {
  private final Provider<User> userProvider;

  private final Provider<InsightsRepository> repositoryProvider;

  public SeenInsightsViewModel_Factory(Provider<User> userProvider,
      Provider<InsightsRepository> repositoryProvider) {
    this.userProvider = userProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SeenInsightsViewModel get() {
    return newInstance(userProvider.get(), repositoryProvider.get());
  }

  public static SeenInsightsViewModel_Factory create(Provider<User> userProvider,
      Provider<InsightsRepository> repositoryProvider) {
    return new SeenInsightsViewModel_Factory(userProvider, repositoryProvider);
  }

  public static SeenInsightsViewModel newInstance(User user, InsightsRepository repository) {
    return new SeenInsightsViewModel(user, repository);
  }
}
