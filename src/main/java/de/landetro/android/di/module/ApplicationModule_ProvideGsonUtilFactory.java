/*
 * Builds a GsonUtil around a Gson instance from gsonProvider, using the application module's
 * provideGsonUtil. get resolves the Gson and calls the static method. That method returns the
 * wrapper once it is confirmed not to be null.
 */
package de.landetro.android.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.core.utils.GsonUtil;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGsonUtilFactory implements Factory<GsonUtil> {
  private final ApplicationModule module;

  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideGsonUtilFactory(ApplicationModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonUtil get() {
    // A Gson is requested from its provider on every call, so each get runs the module method
    // again.
    return provideGsonUtil(module, gsonProvider.get());
  }

  public static ApplicationModule_ProvideGsonUtilFactory create(ApplicationModule module,
      Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideGsonUtilFactory(module, gsonProvider);
  }

  public static GsonUtil provideGsonUtil(ApplicationModule instance, Gson gson) {
    // A null GsonUtil from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGsonUtil(gson));
  }
}
