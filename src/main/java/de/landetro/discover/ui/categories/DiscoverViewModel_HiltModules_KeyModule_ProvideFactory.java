/*
 * Supplies the key module's constant true value to Dagger through one shared factory instance. get
 * and provide both delegate to KeyModule.provide.
 */
package de.landetro.discover.ui.categories;

import dagger.internal.Factory;

public final class DiscoverViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DiscoverViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DiscoverViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder creates the single stateless instance only when create first runs, and class
   * initialization makes that step thread-safe.
   */
  private static final class InstanceHolder {
    private static final DiscoverViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoverViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
