/*
 * Supplies DataParser instances to Dagger, each built from the Context that the held provider
 * returns when get() runs; newInstance() lets callers pass a Context directly.
 */
package de.landetro.core.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataParser_Factory implements Factory<DataParser> {
  private final Provider<Context> contextProvider;

  public DataParser_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataParser get() {
    // The provider is queried on every call, not at construction.
    return newInstance(contextProvider.get());
  }

  public static DataParser_Factory create(Provider<Context> contextProvider) {
    return new DataParser_Factory(contextProvider);
  }

  public static DataParser newInstance(Context context) {
    return new DataParser(context);
  }
}
