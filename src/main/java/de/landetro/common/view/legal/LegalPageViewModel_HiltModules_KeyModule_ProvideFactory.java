/*
 * Exposes KeyModule.provide() as a Dagger factory of Boolean, so the true flag for
 * LegalPageViewModel can enter the class-keyed map. A single shared instance, created on first
 * use, serves all callers.
 */
package de.landetro.common.view.legal;

import dagger.internal.Factory;

public final class LegalPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean from provide() is autoboxed to Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static LegalPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LegalPageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LegalPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LegalPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
