/*
 * Supplies the constant true from KeyModule.provide as a Factory. create always returns the one
 * instance held in InstanceHolder, which the JVM initializes the first time that holder is used.
 */
package de.landetro.insights.ui.insightdetails;

import dagger.internal.Factory;

public final class InsightViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InsightViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InsightViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final InsightViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsightViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
