/*
 * Supplies a ToastPrinter built by ApplicationModule.provideToastPrinter from a Context taken from
 * the injected provider. get() resolves the Context on each call and delegates to the static
 * helper, which rejects a null result.
 */
package de.landetro.android.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.common.utils.ToastPrinter;

import javax.inject.Provider;

public final class ApplicationModule_ProvideToastPrinterFactory implements Factory<ToastPrinter> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideToastPrinterFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ToastPrinter get() {
    // Resolving the Context inside get() rather than in the constructor means no Context is needed
    // until a ToastPrinter is actually requested.
    return provideToastPrinter(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideToastPrinterFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideToastPrinterFactory(module, contextProvider);
  }

  public static ToastPrinter provideToastPrinter(ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideToastPrinter(context));
  }
}
