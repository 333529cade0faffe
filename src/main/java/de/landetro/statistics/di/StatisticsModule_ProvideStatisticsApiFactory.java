/*
 * Supplies a StatisticsApi to the dependency graph. Each get call takes a Retrofit instance from
 * its provider and passes it to the module's provideStatisticsApi. The static create and
 * provideStatisticsApi methods let callers build the factory or run the provision without holding
 * a factory instance.
 */
package de.landetro.statistics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.statistics.api.StatisticsApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class StatisticsModule_ProvideStatisticsApiFactory implements Factory<StatisticsApi> {
  private final StatisticsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public StatisticsModule_ProvideStatisticsApiFactory(StatisticsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StatisticsApi get() {
    return provideStatisticsApi(module, retrofitProvider.get());
  }

  public static StatisticsModule_ProvideStatisticsApiFactory create(StatisticsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new StatisticsModule_ProvideStatisticsApiFactory(module, retrofitProvider);
  }

  public static StatisticsApi provideStatisticsApi(StatisticsModule instance, Retrofit retrofit) {
    // A null return from the module method throws right here, at provision time, rather than later
    // at a use site.
    return Preconditions.checkNotNullFromProvides(instance.provideStatisticsApi(retrofit));
  }
}
