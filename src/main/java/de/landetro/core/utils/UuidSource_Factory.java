package de.landetro.core.utils;

import dagger.internal.Factory;

/**
 * Dagger factory for UuidSource, which needs no dependencies.
 */
public final class UuidSource_Factory implements Factory<UuidSource> {
  @Override
  public UuidSource get() {
    return newInstance();
  }

  public static UuidSource_Factory create() {
    // The factory holds no state, so every caller gets the one shared instance. The JVM creates it
    // lazily when the holder class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static UuidSource newInstance() {
    return new UuidSource();
  }

  private static final class InstanceHolder {
    private static final UuidSource_Factory INSTANCE = new UuidSource_Factory();
  }
}
