/*
 * Exposes a ResultsRepositoryImpl as the ResultsRepository interface through the module's
 * provideResultsRepository. Each get obtains an implementation from repositoryProvider, hands it
 * to the module and throws if the module returns null. Whether the same repository comes back on
 * every call depends on the provider passed to create, not on this class.
 */
package de.landetro.results.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.results.repository.ResultsRepository;
import de.landetro.results.repository.ResultsRepositoryImpl;

import javax.inject.Provider;

public final class ResultsModule_ProvideResultsRepositoryFactory implements Factory<ResultsRepository> {
  private final ResultsModule module;

  private final Provider<ResultsRepositoryImpl> repositoryProvider;

  public ResultsModule_ProvideResultsRepositoryFactory(ResultsModule module,
      Provider<ResultsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResultsRepository get() {
    return provideResultsRepository(module, repositoryProvider.get());
  }

  public static ResultsModule_ProvideResultsRepositoryFactory create(ResultsModule module,
      Provider<ResultsRepositoryImpl> repositoryProvider) {
    return new ResultsModule_ProvideResultsRepositoryFactory(module, repositoryProvider);
  }

  public static ResultsRepository provideResultsRepository(ResultsModule instance,
      ResultsRepositoryImpl repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideResultsRepository(repository));
  }
}
