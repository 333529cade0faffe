/*
 * Supplies the Boolean for BaseDetailsViewModel's KeyModule entry: get boxes what provide returns,
 * and provide forwards to KeyModule.provide, so the value is always true.
 */
package de.landetro.results.ui.result.details;

import dagger.internal.Factory;

public final class BaseDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BaseDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BaseDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the one shared factory, which is built on the first call to create.
   */
  private static final class InstanceHolder {
    private static final BaseDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
