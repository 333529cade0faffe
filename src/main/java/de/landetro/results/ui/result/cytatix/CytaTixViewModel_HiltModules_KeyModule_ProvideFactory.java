/*
 * Supplies the KeyModule entry: get and provide both return what KeyModule.provide returns, and
 * get boxes it to Boolean.
 */
package de.landetro.results.ui.result.cytatix;

import dagger.internal.Factory;

public final class CytaTixViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CytaTixViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CytaTixViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE once, on the first create call, so every caller shares it.
   */
  private static final class InstanceHolder {
    private static final CytaTixViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CytaTixViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
