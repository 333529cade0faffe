/*
 * Wraps KeyModule.provide as a Factory<Boolean>. create always returns one shared instance from a
 * nested holder class, which the JVM initializes when create first touches it, and get boxes the
 * true value that provide returns.
 */
package de.landetro.treatment.partnerpage;

import dagger.internal.Factory;

public final class TreatmentBetterHelpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TreatmentBetterHelpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TreatmentBetterHelpViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TreatmentBetterHelpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TreatmentBetterHelpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
