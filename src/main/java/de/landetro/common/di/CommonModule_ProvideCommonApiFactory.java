/*
 * Supplies CommonApi to the dependency graph by pulling a Retrofit from its provider and handing
 * it to CommonModule.provideCommonApi. get() does this on every call and keeps no cached value of
 * its own. The static method lets the same work run without a factory instance.
 */
package de.landetro.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.common.api.CommonApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommonModule_ProvideCommonApiFactory implements Factory<CommonApi> {
  private final CommonModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CommonModule_ProvideCommonApiFactory(CommonModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonApi get() {
    return provideCommonApi(module, retrofitProvider.get());
  }

  public static CommonModule_ProvideCommonApiFactory create(CommonModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CommonModule_ProvideCommonApiFactory(module, retrofitProvider);
  }

  public static CommonApi provideCommonApi(CommonModule instance, Retrofit retrofit) {
    // A null result from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonApi(retrofit));
  }
}
