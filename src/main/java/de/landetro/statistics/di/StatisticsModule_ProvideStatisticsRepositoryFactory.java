/*
 * Exposes a StatisticsRepositoryImpl as the StatisticsRepository type. Each get call asks the
 * provider for an implementation and routes it through the module's provideStatisticsRepository,
 * which returns the interface-typed value.
 */
package de.landetro.statistics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.statistics.repository.StatisticsRepository;
import de.landetro.statistics.repository.StatisticsRepositoryImpl;

import javax.inject.Provider;

public final class StatisticsModule_ProvideStatisticsRepositoryFactory implements Factory<StatisticsRepository> {
  private final StatisticsModule module;

  private final Provider<StatisticsRepositoryImpl> repositoryProvider;

  public StatisticsModule_ProvideStatisticsRepositoryFactory(StatisticsModule module,
      Provider<StatisticsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StatisticsRepository get() {
    // Whether the implementation is new or shared on each call is decided by repositoryProvider,
    // not by this factory.
    return provideStatisticsRepository(module, repositoryProvider.get());
  }

  public static StatisticsModule_ProvideStatisticsRepositoryFactory create(StatisticsModule module,
      Provider<StatisticsRepositoryImpl> repositoryProvider) {
    return new StatisticsModule_ProvideStatisticsRepositoryFactory(module, repositoryProvider);
  }

  public static StatisticsRepository provideStatisticsRepository(StatisticsModule instance,
      StatisticsRepositoryImpl repository) {
    // A null result from the module method fails immediately here instead of propagating into the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideStatisticsRepository(repository));
  }
}
