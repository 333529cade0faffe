/*
 * Supplies a Urls object that ApplicationModule.provideUrls creates from a Context resolved on
 * each call. get() and the static helper share one path, and a null return from the module makes
 * the helper throw instead of handing out null.
 */
package de.landetro.android.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.common.data.Urls;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUrlsFactory implements Factory<Urls> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideUrlsFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Urls get() {
    // Nothing is stored, so each call re-runs the module method with a freshly resolved Context.
    return provideUrls(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideUrlsFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideUrlsFactory(module, contextProvider);
  }

  public static Urls provideUrls(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideUrls(context));
  }
}
