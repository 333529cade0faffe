/*
 * Supplies the Boolean marker for ColorsViewModel's key entry by calling KeyModule.provide, which
 * returns true. create() hands out one shared instance held in a nested holder class, so that
 * instance is built on first use.
 */
package de.landetro.settings.ui.colors;

import dagger.internal.Factory;

public final class ColorsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ColorsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ColorsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ColorsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ColorsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
