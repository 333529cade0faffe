/*
 * Supplies PaywallApi to Dagger by taking a Retrofit instance from its provider and handing it to
 * PaywallModule.providePaywallApi. Each get call asks the provider again, so whether the Retrofit
 * is shared depends on how that provider is scoped.
 */
package de.landetro.paywall.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.paywall.api.PaywallApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PaywallModule_ProvidePaywallApiFactory implements Factory<PaywallApi> {
  private final PaywallModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PaywallModule_ProvidePaywallApiFactory(PaywallModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaywallApi get() {
    return providePaywallApi(module, retrofitProvider.get());
  }

  public static PaywallModule_ProvidePaywallApiFactory create(PaywallModule module,
      Provider<Retrofit> retrofitProvider) {
    return new PaywallModule_ProvidePaywallApiFactory(module, retrofitProvider);
  }

  public static PaywallApi providePaywallApi(PaywallModule module, Retrofit retrofit) {
    // A null result from the module fails at once with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.providePaywallApi(retrofit));
  }
}
