/*
 * Supplies a SettingsApi on demand by taking a Retrofit from its provider and passing it to the
 * settings module's provideSettingsApi method. The static provideSettingsApi helper makes the
 * module call and rejects a null result, so get() and any direct caller share the same null check.
 */
package de.landetro.settings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.settings.api.SettingsApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SettingsModule_ProvideSettingsApiFactory implements Factory<SettingsApi> {
  private final SettingsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SettingsModule_ProvideSettingsApiFactory(SettingsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingsApi get() {
    return provideSettingsApi(module, retrofitProvider.get());
  }

  public static SettingsModule_ProvideSettingsApiFactory create(SettingsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SettingsModule_ProvideSettingsApiFactory(module, retrofitProvider);
  }

  public static SettingsApi provideSettingsApi(SettingsModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so null never reaches the classes that ask for a SettingsApi.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsApi(retrofit));
  }
}
