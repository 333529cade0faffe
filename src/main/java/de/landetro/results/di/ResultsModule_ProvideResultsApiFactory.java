/*
 * Supplies the module's ResultsApi to Dagger. On each call, get pulls a Retrofit from its provider
 * and passes it to the module's provideResultsApi, and the static helper rejects a null result
 * through checkNotNullFromProvides. create and the constructor only store the module and provider,
 * so nothing is built until get runs.
 */
package de.landetro.results.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.results.api.ResultsApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ResultsModule_ProvideResultsApiFactory implements Factory<ResultsApi> {
  private final ResultsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ResultsModule_ProvideResultsApiFactory(ResultsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResultsApi get() {
    return provideResultsApi(module, retrofitProvider.get());
  }

  public static ResultsModule_ProvideResultsApiFactory create(ResultsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ResultsModule_ProvideResultsApiFactory(module, retrofitProvider);
  }

  public static ResultsApi provideResultsApi(ResultsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideResultsApi(retrofit));
  }
}
