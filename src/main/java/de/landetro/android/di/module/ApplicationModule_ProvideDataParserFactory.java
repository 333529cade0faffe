/*
 * Creates a DataParser from a Context by way of the application module. get resolves the Context
 * from contextProvider and calls the static provideDataParser. That method runs the module method
 * and refuses a null result before returning.
 */
package de.landetro.android.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.landetro.core.data.DataParser;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDataParserFactory implements Factory<DataParser> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideDataParserFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataParser get() {
    // A new request goes to the Context provider and the module on every call, because this class
    // keeps no state beyond its two fields.
    return provideDataParser(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideDataParserFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideDataParserFactory(module, contextProvider);
  }

  public static DataParser provideDataParser(ApplicationModule instance, Context context) {
    // A null return from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDataParser(context));
  }
}
