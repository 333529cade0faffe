/*
 * Creates StatisticsViewModel instances from a statistics repository and an insights repository.
 * get resolves both providers at call time and passes the results to newInstance, which is the
 * only place in this file that calls the constructor.
 */
package de.landetro.statistics.presentation;

import dagger.internal.Factory;

import de.landetro.insights.repository.InsightsRepository;
import de.landetro.statistics.repository.StatisticsRepository;

import javax.inject.Provider;

public final class StatisticsViewModel_Factory implements Factory<StatisticsViewModel> {
  private final Provider<StatisticsRepository> repositoryProvider;

  private final Provider<InsightsRepository> insightsRepositoryProvider;

  public StatisticsViewModel_Factory(Provider<StatisticsRepository> repositoryProvider,
      Provider<InsightsRepository> insightsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.insightsRepositoryProvider = insightsRepositoryProvider;
  }

  @Override
  public StatisticsViewModel get() {
    // The providers are read in argument order, the statistics repository first, and each call to
    // get produces a separate view model.
    return newInstance(repositoryProvider.get(), insightsRepositoryProvider.get());
  }

  public static StatisticsViewModel_Factory create(
      Provider<StatisticsRepository> repositoryProvider,
      Provider<InsightsRepository> insightsRepositoryProvider) {
    return new StatisticsViewModel_Factory(repositoryProvider, insightsRepositoryProvider);
  }

  /**
   * Lets callers build a view model from repositories they already hold, without going through
   * providers.
   */
  public static StatisticsViewModel newInstance(StatisticsRepository repository,
      InsightsRepository insightsRepository) {
    return new StatisticsViewModel(repository, insightsRepository);
  }
}
