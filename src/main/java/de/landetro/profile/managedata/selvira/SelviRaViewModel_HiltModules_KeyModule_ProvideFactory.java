/*
 * Exposes KeyModule.provide's boolean as a Boolean for Factory callers. create hands out one
 * shared factory instead of a new object each time.
 */
package de.landetro.profile.managedata.selvira;

import dagger.internal.Factory;

public final class SelviRaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelviRaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelviRaViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class defers building INSTANCE until create first touches it. Class initialization then
   * runs that setup once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final SelviRaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelviRaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
