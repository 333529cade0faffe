/*
 * Supplies the dashboard API to Dagger. get() takes a Retrofit instance from the provider on each
 * call and passes it to the module's provideDashboardApi. Nothing is cached here.
 */
package de.landetro.dashboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.dashboard.api.DashboardApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DashboardModule_ProvideDashboardApiFactory implements Factory<DashboardApi> {
  private final DashboardModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DashboardModule_ProvideDashboardApiFactory(DashboardModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DashboardApi get() {
    return provideDashboardApi(module, retrofitProvider.get());
  }

  public static DashboardModule_ProvideDashboardApiFactory create(DashboardModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DashboardModule_ProvideDashboardApiFactory(module, retrofitProvider);
  }

  public static DashboardApi provideDashboardApi(DashboardModule instance, Retrofit retrofit) {
    // A null from the module throws here instead of being handed to the API's users.
    return Preconditions.checkNotNullFromProvides(instance.provideDashboardApi(retrofit));
  }
}
