/*
 * Builds a ResultsDetailsViewModel from a ResultsRepository and an InsightsRepository taken from
 * the insights package. get reads the results repository provider first and the insights provider
 * second, then passes both to newInstance. newInstance calls the constructor and returns a new
 * view model each time. create and the constructor only store the providers, so neither repository
 * is requested before get runs.
 */
package de.landetro.results.ui.result;

import dagger.internal.Factory;

import de.landetro.insights.repository.InsightsRepository;
import de.landetro.results.repository.ResultsRepository;

import javax.inject.Provider;

public final class ResultsDetailsViewModel_Factory implements Factory<ResultsDetailsViewModel> {
  private final Provider<ResultsRepository> repositoryProvider;

  private final Provider<InsightsRepository> insightsRepositoryProvider;

  public ResultsDetailsViewModel_Factory(Provider<ResultsRepository> repositoryProvider,
      Provider<InsightsRepository> insightsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.insightsRepositoryProvider = insightsRepositoryProvider;
  }

  @Override
  public ResultsDetailsViewModel get() {
    return newInstance(repositoryProvider.get(), insightsRepositoryProvider.get());
  }

  public static ResultsDetailsViewModel_Factory create(
      Provider<ResultsRepository> repositoryProvider,
      Provider<InsightsRepository> insightsRepositoryProvider) {
    return new ResultsDetailsViewModel_Factory(repositoryProvider, insightsRepositoryProvider);
  }

  public static ResultsDetailsViewModel newInstance(ResultsRepository repository,
      InsightsRepository insightsRepository) {
    return new ResultsDetailsViewModel(repository, insightsRepository);
  }
}
