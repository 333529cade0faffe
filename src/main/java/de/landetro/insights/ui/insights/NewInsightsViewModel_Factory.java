/*
 * Builds NewInsightsViewModel objects. get pulls a User and an InsightsRepository from their
 * providers and passes them to newInstance, which calls the constructor. Each get call yields a
 * new view model. The static newInstance lets callers that already hold both values skip the
 * providers.
 */
package de.landetro.insights.ui.insights;

import dagger.internal.Factory;

import de.landetro.common.data.User;
import de.landetro.insights.repository.InsightsRepository;

import javax.inject.Provider;

public final class NewInsightsViewModel_Factory implements Factory<NewInsightsViewModel> {
  private final Provider<User> userProvider;

  private final Provider<InsightsRepository> repositoryProvider;

  public NewInsightsViewModel_Factory(Provider<User> userProvider,
      Provider<InsightsRepository> repositoryProvider) {
    this.userProvider = userProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NewInsightsViewModel get() {
    return newInstance(userProvider.get(), repositoryProvider.get());
  }

  public static NewInsightsViewModel_Factory create(Provider<User> userProvider,
      Provider<InsightsRepository> repositoryProvider) {
    return new NewInsightsViewModel_Factory(userProvider, repositoryProvider);
  }

  public static NewInsightsViewModel newInstance(User user, InsightsRepository repository) {
    return new NewInsightsViewModel(user, repository);
  }
}
