/*
 * Provides ClientInformationInterceptor objects to Dagger. get() pulls a Context from the stored
 * provider and constructs a new interceptor with it, while newInstance() does the same for a
 * Context supplied by the caller.
 */
package de.landetro.core.data.api.interceptor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClientInformationInterceptor_Factory implements Factory<ClientInformationInterceptor> {
  private final Provider<Context> contextProvider;

  public ClientInformationInterceptor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClientInformationInterceptor get() {
    return newInstance(contextProvider.get());
  }

  // Only wraps the provider; no Context is requested until get() runs.
  public static ClientInformationInterceptor_Factory create(Provider<Context> contextProvider) {
    return new ClientInformationInterceptor_Factory(contextProvider);
  }

  public static ClientInformationInterceptor newInstance(Context context) {
    return new ClientInformationInterceptor(context);
  }
}
