/*
 * Creates LinkCoordinator objects from three dependencies: a ToastPrinter, an IntentStarter and an
 * ActivityStarter. The providers are stored at construction and queried only inside get(), which
 * calls newInstance with one value from each.
 */
package de.landetro.navigation;

import dagger.internal.Factory;

import de.landetro.common.utils.IntentStarter;
import de.landetro.common.utils.ToastPrinter;

import javax.inject.Provider;

public final class LinkCoordinator_Factory implements Factory<LinkCoordinator> {
  private final Provider<ToastPrinter> toastPrinterProvider;

  private final Provider<IntentStarter> intentStarterProvider;

  private final Provider<ActivityStarter> activityStarterProvider;

  public LinkCoordinator_Factory(Provider<ToastPrinter> toastPrinterProvider,
      Provider<IntentStarter> intentStarterProvider,
      Provider<ActivityStarter> activityStarterProvider) {
    this.toastPrinterProvider = toastPrinterProvider;
    this.intentStarterProvider = intentStarterProvider;
    this.activityStarterProvider = activityStarterProvider;
  }

  @Override
  public LinkCoordinator get() {
    // Providers are queried in parameter order, starting with the toast printer. If any provider
    // throws, no coordinator is built and the exception reaches the caller.
    return newInstance(toastPrinterProvider.get(), intentStarterProvider.get(), activityStarterProvider.get());
  }

  public static LinkCoordinator_Factory create(Provider<ToastPrinter> toastPrinterProvider,
      Provider<IntentStarter> intentStarterProvider,
      Provider<ActivityStarter> activityStarterProvider) {
    return new LinkCoordinator_Factory(toastPrinterProvider, intentStarterProvider, activityStarterProvider);
  }

  /**
   * This method is static and uses no providers, so a coordinator can be built here from objects
   * the caller already holds.
   */
  public static LinkCoordinator newInstance(ToastPrinter toastPrinter,
      IntentStarter intentStarter, ActivityStarter activityStarter) {
    return new LinkCoordinator(toastPrinter, intentStarter, activityStarter);
  }
}
