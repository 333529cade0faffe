package de.landetro.core.data.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that wraps a SharedPreferences provider and builds an AppStorageImpl from it on
 * each get().
 */
public final class AppStorageImpl_Factory implements Factory<AppStorageImpl> {
  private final Provider<SharedPreferences> preferencesProvider;

  public AppStorageImpl_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AppStorageImpl get() {
    // The provider is resolved on every call, and each call returns a new AppStorageImpl.
    return newInstance(preferencesProvider.get());
  }

  public static AppStorageImpl_Factory create(
      Provider<SharedPreferences> preferencesProvider) {
    return new AppStorageImpl_Factory(preferencesProvider);
  }

  public static AppStorageImpl newInstance(SharedPreferences preferences) {
    return new AppStorageImpl(preferences);
  }
}
