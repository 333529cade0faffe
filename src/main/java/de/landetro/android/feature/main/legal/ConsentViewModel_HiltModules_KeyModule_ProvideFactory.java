/*
 * Supplies the Boolean entry from ConsentViewModel_HiltModules.KeyModule through one shared
 * factory object.
 */
package de.landetro.android.feature.main.legal;

import dagger.internal.Factory;

public final class ConsentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConsentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConsentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested class delays creating the shared instance until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
