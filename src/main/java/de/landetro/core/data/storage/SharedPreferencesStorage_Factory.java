package de.landetro.core.data.storage;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a SharedPreferencesStorage from a SharedPreferences and a Gson. The
 * two dependencies are held as providers and resolved only when get() runs. Components can call
 * create() to get a factory, or newInstance() when they already hold both values.
 */
public final class SharedPreferencesStorage_Factory implements Factory<SharedPreferencesStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public SharedPreferencesStorage_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SharedPreferencesStorage get() {
    // The SharedPreferences provider is resolved before the Gson provider. Each call returns a new
    // storage object, so any sharing comes from the providers' scopes.
    return newInstance(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static SharedPreferencesStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new SharedPreferencesStorage_Factory(sharedPreferencesProvider, gsonProvider);
  }

  public static SharedPreferencesStorage newInstance(SharedPreferences sharedPreferences,
      Gson gson) {
    return new SharedPreferencesStorage(sharedPreferences, gson);
  }
}
