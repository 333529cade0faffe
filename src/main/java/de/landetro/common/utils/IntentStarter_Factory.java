/*
 * Dagger factory that makes an IntentStarter from an Android Context; the context provider is kept
 * and read only when get() runs.
 */
package de.landetro.common.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntentStarter_Factory implements Factory<IntentStarter> {
  private final Provider<Context> contextProvider;

  public IntentStarter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IntentStarter get() {
    // Each call builds a new IntentStarter around whatever Context the provider returns at that
    // moment.
    return newInstance(contextProvider.get());
  }

  public static IntentStarter_Factory create(Provider<Context> contextProvider) {
    return new IntentStarter_Factory(contextProvider);
  }

  public static IntentStarter newInstance(Context context) {
    return new IntentStarter(context);
  }
}
