/*
 * Supplies InsightsApi instances for injection. get fetches a Retrofit from its provider and
 * passes it, with the module, to provideInsightsApi, which calls the module's provideInsightsApi
 * method. Nothing is cached here, so each get call asks the module again.
 */
package de.landetro.insights.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.insights.api.InsightsApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InsightsModule_ProvideInsightsApiFactory implements Factory<InsightsApi> {
  private final InsightsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InsightsModule_ProvideInsightsApiFactory(InsightsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InsightsApi get() {
    return provideInsightsApi(module, retrofitProvider.get());
  }

  public static InsightsModule_ProvideInsightsApiFactory create(InsightsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new InsightsModule_ProvideInsightsApiFactory(module, retrofitProvider);
  }

  public static InsightsApi provideInsightsApi(InsightsModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null API.
    return Preconditions.checkNotNullFromProvides(instance.provideInsightsApi(retrofit));
  }
}
