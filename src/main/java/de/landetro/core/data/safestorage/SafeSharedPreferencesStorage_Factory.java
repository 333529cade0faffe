/*
 * Dagger factory that builds a SafeSharedPreferencesStorage from a SharedPreferences and a Gson.
 * The factory keeps only the two providers; each get() resolves both again and hands them to
 * newInstance. Generated components can also skip the factory and call newInstance directly with
 * dependencies they already hold.
 */
package de.landetro.core.data.safestorage;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SafeSharedPreferencesStorage_Factory implements Factory<SafeSharedPreferencesStorage> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public SafeSharedPreferencesStorage_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SafeSharedPreferencesStorage get() {
    // Each call builds a new storage object. Whether the preferences and Gson are shared between
    // objects depends on how their providers are scoped.
    return newInstance(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static SafeSharedPreferencesStorage_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new SafeSharedPreferencesStorage_Factory(sharedPreferencesProvider, gsonProvider);
  }

  public static SafeSharedPreferencesStorage newInstance(SharedPreferences sharedPreferences,
      Gson gson) {
    return new SafeSharedPreferencesStorage(sharedPreferences, gson);
  }
}
