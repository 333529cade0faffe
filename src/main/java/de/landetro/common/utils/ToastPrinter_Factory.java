/*
 * Supplies ToastPrinter objects to Dagger, each built around a Context taken from the stored
 * provider when get() runs.
 */
package de.landetro.common.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToastPrinter_Factory implements Factory<ToastPrinter> {
  private final Provider<Context> contextProvider;

  public ToastPrinter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ToastPrinter get() {
    // There is no caching here: repeated calls construct separate ToastPrinter instances, each
    // with the Context the provider returns then.
    return newInstance(contextProvider.get());
  }

  public static ToastPrinter_Factory create(Provider<Context> contextProvider) {
    return new ToastPrinter_Factory(contextProvider);
  }

  public static ToastPrinter newInstance(Context context) {
    return new ToastPrinter(context);
  }
}
