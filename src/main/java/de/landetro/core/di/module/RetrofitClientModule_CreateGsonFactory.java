/*
 * Dagger factory that returns the Gson built by a fixed RetrofitClientModule, delegating on every
 * get().
 */
package de.landetro.core.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitClientModule_CreateGsonFactory implements Factory<Gson> {
  private final RetrofitClientModule module;

  public RetrofitClientModule_CreateGsonFactory(RetrofitClientModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return createGson(module);
  }

  public static RetrofitClientModule_CreateGsonFactory create(RetrofitClientModule module) {
    return new RetrofitClientModule_CreateGsonFactory(module);
  }

  public static Gson createGson(RetrofitClientModule instance) {
    // If the module returns null, this throws a NullPointerException, so injected Gson fields are
    // never null.
    return Preconditions.checkNotNullFromProvides(instance.createGson());
  }
}
