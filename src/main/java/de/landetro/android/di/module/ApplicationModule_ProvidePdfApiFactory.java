/*
 * Supplies PdfApi through the application module's no-argument providePdfApi, using the same
 * get-then-static-method path as the other factories in this package.
 */
package de.landetro.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.common.view.pdf.data.api.PdfApi;

/**
 * Needs only the module: unlike LandetroApi, PdfApi is built without a Retrofit provider.
 */
public final class ApplicationModule_ProvidePdfApiFactory implements Factory<PdfApi> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePdfApiFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PdfApi get() {
    // Every get calls the module again, and nothing is stored between calls.
    return providePdfApi(module);
  }

  public static ApplicationModule_ProvidePdfApiFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePdfApiFactory(module);
  }

  public static PdfApi providePdfApi(ApplicationModule instance) {
    // A null PdfApi from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePdfApi());
  }
}
