/*
 * Supplies the constant true entry from KeyModule. get() boxes the result of provide(), which
 * delegates to KeyModule.provide().
 */
package de.landetro.gallalix.gallalix;

import dagger.internal.Factory;

/**
 * Returns the constant key-map entry for GallalixViewModel.
 */
public final class GallalixViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GallalixViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GallalixViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The shared factory is created only when INSTANCE is first accessed, and the JVM runs this
   * class initialization just once.
   */
  private static final class InstanceHolder {
    private static final GallalixViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GallalixViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
