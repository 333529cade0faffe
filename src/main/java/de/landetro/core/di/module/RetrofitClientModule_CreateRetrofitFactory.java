/*
 * Dagger factory that builds a Retrofit through RetrofitClientModule.createRetrofit. It stores
 * four providers, plus the module itself, and resolves all four only when get() runs. That way the
 * Android context, AuthManager, LandetroAuthApiHolder and EnvironmentApi are read at the moment
 * the Retrofit is needed, not when the factory is constructed.
 */
package de.landetro.core.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.core.data.api.authentication.LandetroAuthApiHolder;
import de.landetro.core.data.manager.AuthManager;
import de.landetro.core.environment.EnvironmentApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the Retrofit that RetrofitClientModule builds from a context, AuthManager,
 * LandetroAuthApiHolder and EnvironmentApi.
 */
public final class RetrofitClientModule_CreateRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitClientModule module;

  /**
   * Passed to the module as its applicationContext argument.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AuthManager> managerProvider;

  private final Provider<LandetroAuthApiHolder> holderProvider;

  private final Provider<EnvironmentApi> environmentApiProvider;

  public RetrofitClientModule_CreateRetrofitFactory(RetrofitClientModule module,
      Provider<Context> contextProvider, Provider<AuthManager> managerProvider,
      Provider<LandetroAuthApiHolder> holderProvider,
      Provider<EnvironmentApi> environmentApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.managerProvider = managerProvider;
    this.holderProvider = holderProvider;
    this.environmentApiProvider = environmentApiProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are resolved in argument order: context, AuthManager, holder, then
    // EnvironmentApi. If any provider fails, the later ones are not resolved.
    return createRetrofit(module, contextProvider.get(), managerProvider.get(), holderProvider.get(), environmentApiProvider.get());
  }

  public static RetrofitClientModule_CreateRetrofitFactory create(RetrofitClientModule module,
      Provider<Context> contextProvider, Provider<AuthManager> managerProvider,
      Provider<LandetroAuthApiHolder> holderProvider,
      Provider<EnvironmentApi> environmentApiProvider) {
    return new RetrofitClientModule_CreateRetrofitFactory(module, contextProvider, managerProvider, holderProvider, environmentApiProvider);
  }

  public static Retrofit createRetrofit(RetrofitClientModule instance, Context applicationContext,
      AuthManager authManager, LandetroAuthApiHolder authApiHolder,
      EnvironmentApi environmentApi) {
    // The module's result is checked for null. A null Retrofit throws a NullPointerException here
    // rather than reaching the AuthApi factory that consumes it.
    return Preconditions.checkNotNullFromProvides(instance.createRetrofit(applicationContext, authManager, authApiHolder, environmentApi));
  }
}
