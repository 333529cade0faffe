/*
 * Creates a ResultGeneratorViewModel around a ResultsRepository. get fetches the repository from
 * its provider at call time and hands it to newInstance, so each call yields a new view model
 * instance. newInstance can also be called directly with a repository already in hand.
 */
package de.landetro.results.ui.generator;

import dagger.internal.Factory;

import de.landetro.results.repository.ResultsRepository;

import javax.inject.Provider;

public final class ResultGeneratorViewModel_Factory implements Factory<ResultGeneratorViewModel> {
  private final Provider<ResultsRepository> repositoryProvider;

  public ResultGeneratorViewModel_Factory(Provider<ResultsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResultGeneratorViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ResultGeneratorViewModel_Factory create(
      Provider<ResultsRepository> repositoryProvider) {
    return new ResultGeneratorViewModel_Factory(repositoryProvider);
  }

  public static ResultGeneratorViewModel newInstance(ResultsRepository repository) {
    return new ResultGeneratorViewModel(repository);
  }
}
