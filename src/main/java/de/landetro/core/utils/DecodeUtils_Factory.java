/*
 * Dagger factory that builds a new DecodeUtils around the Gson from its provider on every get().
 */
package de.landetro.core.utils;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DecodeUtils_Factory implements Factory<DecodeUtils> {
  private final Provider<Gson> gsonProvider;

  public DecodeUtils_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DecodeUtils get() {
    // The Gson provider is resolved each time, so sharing depends on its scope.
    return newInstance(gsonProvider.get());
  }

  public static DecodeUtils_Factory create(Provider<Gson> gsonProvider) {
    return new DecodeUtils_Factory(gsonProvider);
  }

  public static DecodeUtils newInstance(Gson gson) {
    return new DecodeUtils(gson);
  }
}
