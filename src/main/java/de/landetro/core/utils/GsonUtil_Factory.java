/*
 * Dagger factory that builds a new GsonUtil on each get(), using the Gson its provider supplies at
 * that moment.
 */
package de.landetro.core.utils;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GsonUtil_Factory implements Factory<GsonUtil> {
  private final Provider<Gson> gsonProvider;

  public GsonUtil_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonUtil get() {
    // A fresh GsonUtil is returned per call.
    return newInstance(gsonProvider.get());
  }

  public static GsonUtil_Factory create(Provider<Gson> gsonProvider) {
    return new GsonUtil_Factory(gsonProvider);
  }

  public static GsonUtil newInstance(Gson gson) {
    return new GsonUtil(gson);
  }
}
