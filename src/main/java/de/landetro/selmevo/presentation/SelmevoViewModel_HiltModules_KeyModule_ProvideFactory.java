/*
 * Supplies the constant true from SelmevoViewModel_HiltModules.KeyModule as a Factory. The factory
 * has no state, so create() returns one shared instance.
 */
package de.landetro.selmevo.presentation;

import dagger.internal.Factory;

public final class SelmevoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelmevoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelmevoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building INSTANCE until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final SelmevoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelmevoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
