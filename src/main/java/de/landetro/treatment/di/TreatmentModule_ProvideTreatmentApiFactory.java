/*
 * Supplies TreatmentApi to Dagger by taking a Retrofit from its provider and passing it to
 * TreatmentModule.provideTreatmentApi. get asks the provider each time it is called. The static
 * provideTreatmentApi lets callers invoke the module method without holding a factory.
 */
package de.landetro.treatment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.treatment.api.TreatmentApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TreatmentModule_ProvideTreatmentApiFactory implements Factory<TreatmentApi> {
  private final TreatmentModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TreatmentModule_ProvideTreatmentApiFactory(TreatmentModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TreatmentApi get() {
    return provideTreatmentApi(module, retrofitProvider.get());
  }

  public static TreatmentModule_ProvideTreatmentApiFactory create(TreatmentModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TreatmentModule_ProvideTreatmentApiFactory(module, retrofitProvider);
  }

  public static TreatmentApi provideTreatmentApi(TreatmentModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so a null API fails here instead
    // of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTreatmentApi(retrofit));
  }
}
