/*
 * Creates ProductsService through its no-argument constructor. create returns one shared factory
 * held in a lazily initialised holder class, and get returns a new service on every call.
 */
package de.landetro.paywall.api;

import dagger.internal.Factory;

public final class ProductsService_Factory implements Factory<ProductsService> {
  @Override
  public ProductsService get() {
    return newInstance();
  }

  public static ProductsService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductsService newInstance() {
    return new ProductsService();
  }

  private static final class InstanceHolder {
    private static final ProductsService_Factory INSTANCE = new ProductsService_Factory();
  }
}
