/*
 * Constructs LandetroRequestExecutor objects for Dagger from a response validator, a data parser
 * and a Gson instance. The constructor keeps the three providers, and each get() resolves them and
 * passes the results to newInstance(). newInstance() forwards them to the executor's constructor
 * in the same order.
 */
package de.landetro.core.data.api;

import com.google.gson.Gson;

import dagger.internal.Factory;

import de.landetro.core.data.DataParser;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LandetroRequestExecutor_Factory implements Factory<LandetroRequestExecutor> {
  private final Provider<ResponseValidator> responseValidatorProvider;

  private final Provider<DataParser> dataParserProvider;

  private final Provider<Gson> gsonProvider;

  public LandetroRequestExecutor_Factory(
      Provider<ResponseValidator> responseValidatorProvider,
      Provider<DataParser> dataParserProvider,
      Provider<Gson> gsonProvider) {
    this.responseValidatorProvider = responseValidatorProvider;
    this.dataParserProvider = dataParserProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LandetroRequestExecutor get() {
    // The providers are resolved here rather than in the constructor, so the dependencies need not
    // exist until an executor is requested.
    return newInstance(responseValidatorProvider.get(), dataParserProvider.get(), gsonProvider.get());
  }

  public static LandetroRequestExecutor_Factory create(
      Provider<ResponseValidator> responseValidatorProvider,
      Provider<DataParser> dataParserProvider, Provider<Gson> gsonProvider) {
    return new LandetroRequestExecutor_Factory(responseValidatorProvider, dataParserProvider, gsonProvider);
  }

  public static LandetroRequestExecutor newInstance(ResponseValidator responseValidator,
      DataParser dataParser, Gson gson) {
    return new LandetroRequestExecutor(responseValidator, dataParser, gson);
  }
}
