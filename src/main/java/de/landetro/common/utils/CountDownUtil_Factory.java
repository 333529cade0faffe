/*
 * Dagger factory for CountDownUtil, which has no dependencies, so one shared factory serves every
 * create() call.
 */
package de.landetro.common.utils;

import dagger.internal.Factory;

public final class CountDownUtil_Factory implements Factory<CountDownUtil> {
  @Override
  public CountDownUtil get() {
    return newInstance();
  }

  public static CountDownUtil_Factory create() {
    // The JVM initialises InstanceHolder on its first access here, so the factory is built once
    // and only when first needed.
    return InstanceHolder.INSTANCE;
  }

  public static CountDownUtil newInstance() {
    return new CountDownUtil();
  }

  private static final class InstanceHolder {
    private static final CountDownUtil_Factory INSTANCE = new CountDownUtil_Factory();
  }
}
