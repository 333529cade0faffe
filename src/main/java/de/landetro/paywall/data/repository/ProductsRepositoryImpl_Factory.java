/*
 * Builds ProductsRepositoryImpl from an Android Context. get resolves the context provider on each
 * call, and newInstance passes the context straight to the constructor.
 */
package de.landetro.paywall.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductsRepositoryImpl_Factory implements Factory<ProductsRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public ProductsRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductsRepositoryImpl get() {
    // Whether this is the application Context or another one depends on how the provider is bound,
    // not on this factory.
    return newInstance(contextProvider.get());
  }

  public static ProductsRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new ProductsRepositoryImpl_Factory(contextProvider);
  }

  public static ProductsRepositoryImpl newInstance(Context context) {
    return new ProductsRepositoryImpl(context);
  }
}
