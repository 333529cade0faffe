/*
 * Produces ResponseValidator objects for Dagger, each built around the GsonUtil its provider
 * returns when get() is called.
 */
package de.landetro.core.data.api;

import dagger.internal.Factory;

import de.landetro.core.utils.GsonUtil;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ResponseValidator_Factory implements Factory<ResponseValidator> {
  private final Provider<GsonUtil> gsonUtilProvider;

  public ResponseValidator_Factory(Provider<GsonUtil> gsonUtilProvider) {
    this.gsonUtilProvider = gsonUtilProvider;
  }

  @Override
  public ResponseValidator get() {
    return newInstance(gsonUtilProvider.get());
  }

  public static ResponseValidator_Factory create(Provider<GsonUtil> gsonUtilProvider) {
    return new ResponseValidator_Factory(gsonUtilProvider);
  }

  // Works without Dagger: give it any GsonUtil and it returns a new ResponseValidator.
  public static ResponseValidator newInstance(GsonUtil gsonUtil) {
    return new ResponseValidator(gsonUtil);
  }
}
