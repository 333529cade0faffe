/*
 * Dagger factory for LandetroAuthApiHolder, which needs no dependencies: one shared factory serves
 * every caller, yet each get() builds a new holder.
 */
package de.landetro.core.data.api.authentication;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LandetroAuthApiHolder_Factory implements Factory<LandetroAuthApiHolder> {
  @Override
  public LandetroAuthApiHolder get() {
    return newInstance();
  }

  public static LandetroAuthApiHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LandetroAuthApiHolder newInstance() {
    return new LandetroAuthApiHolder();
  }

  // The JVM creates INSTANCE only when this class is first loaded, which happens on the first
  // create() call.
  private static final class InstanceHolder {
    private static final LandetroAuthApiHolder_Factory INSTANCE = new LandetroAuthApiHolder_Factory();
  }
}
